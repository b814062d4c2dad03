/*
 * A context element with a fixed key. Lookup, combining with another context and removing a key
 * are all handed to helpers in BaseStatusBarStyle, passing this element along. Folding calls the
 * operation once, with the accumulated value first and this element second.
 */
package unnamed;

public abstract class AbstractCoroutineElement implements ContextElement{
    public final ContextKey key;

    public AbstractCoroutineElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object element) {
        return operation.invoke(element, this);
    }

    @Override
    public z10 get(ContextKey key) {
        return BaseStatusBarStyle.elementGet(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final z10 plus(z10 context) {
        return BaseStatusBarStyle.elementPlus(this, context);
    }

    @Override
    public ContextElement minusKey(ContextKey key) {
        return BaseStatusBarStyle.elementMinusKey(this, key);
    }
}
