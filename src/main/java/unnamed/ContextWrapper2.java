/*
 * Pairs a dispatcher function with a context key, unwrapping a wrapped key by one level so
 * wrappers never nest.
 */
package unnamed;

public final class ContextWrapper2 implements ContextKey {

    public final Function1 dispatcher;
    public final ContextKey delegate;

    public ContextWrapper2(ContextKey delegate, Function1 dispatcher) {
        // Throws NullPointerException for a null key.
        delegate.getClass();
        this.dispatcher = dispatcher;
        this.delegate = delegate instanceof ContextWrapper2 ? ((ContextWrapper2) delegate).delegate : delegate;
    }

}
