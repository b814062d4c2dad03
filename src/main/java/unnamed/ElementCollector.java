/*
 * Emitter that stores the emitted value in holder.element and then always throws
 * AbortFlowException carrying this collector, so emit never returns normally.
 */
package unnamed;

public final class ElementCollector implements Emitter {
    
    public final MutableIntRef holder;
    
    public ElementCollector(MutableIntRef loadStates) {
        this.holder = loadStates;
    }
    
    @Override
    public Object emit(Object obj, Continuation2 continuation2) {
        this.holder.element = obj;
        throw new AbortFlowException(this);
    }
}
