/*
 * Yields one given object once: hasNext is true until next returns it, and later next calls go to
 * Preconditions3.throwNoSuchElement.
 */
package unnamed;

public final class SingletonIterator extends AbstractIterator {

    public SingletonIterator(Object obj) {
        super(0);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    public final Object value;
    public boolean consumed;
}
