/*
 * Empty coroutine context that acts as the identity element: plus returns its argument, fold
 * returns the initial value, get finds nothing and minusKey returns itself. One shared INSTANCE is
 * built in the static block.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE;
    private static final long serialVersionUID = 0;

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this;
    }

    /**
     * Java serialization calls readResolve, so a deserialized copy is replaced by INSTANCE.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public final Element get(Key key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    static {
        EmptyCoroutineContext emptyCoroutineContext = new EmptyCoroutineContext();
        INSTANCE = emptyCoroutineContext;
    }
}
