/*
 * Invoker that sends the scope-less call to the callback and the scoped call to the transform; the
 * constructor takes the transform first.
 */
package unnamed;

public final class DualInvoker implements Invoker {
    public final q01 callback;
    public final e11 transform;

    public DualInvoker(e11 transform, q01 callback) {
        super();
        this.transform = transform;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.callback.invoke(obj);
    }

    @Override
    public final Object invokeWithScope(RegistryEntry2 scope, Object obj) {
        return transform.invoke(scope, obj);
    }
}
