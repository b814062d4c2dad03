/*
 * Adapts a callable reference, built from a receiver, owner class, name, signature and flags, into
 * a two-argument suspend function whose computed reflected form is the adapter itself.
 */
package unnamed;

public final class CallableReferenceAdapter extends CallableReferenceBase implements ReflectiveFunction, SuspendFunction2 {
    public final void callReflected() {
        ((CallableReferenceAdapter) getReflected()).callReflected();
    }

    @Override
    public final KCallable computeReflected() {
        // Only the factory's class is touched here, and the reflected callable handed back is this
        // same instance.
        ReflectionHolder.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        callReflected();
        throw null;
    }

    public CallableReferenceAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
