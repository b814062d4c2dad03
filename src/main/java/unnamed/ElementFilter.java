/*
 * Wraps one list element and index as a Condition whose answer comes from the owning ScrollNode.
 */
package unnamed;

public final class ElementFilter implements Condition
{
    public final ScrollNode owner;
    public final MutableIntRef element;
    public final int index;
    
    public ElementFilter(final ScrollNode owner, final MutableIntRef element, final int index) {
        this.owner = owner;
        this.element = element;
        this.index = index;
    }
    
    @Override
    public final boolean accept() {
        // Reads the ref's element at call time, so later changes to that ref are seen.
        return this.owner.matches((ListElement)this.element.element, this.index);
    }
}
