/*
 * Provides a property reference whose get depends on kind. Kinds 0 to 2 read the value of a
 * ReadOnlyState receiver, and any other kind returns the simple name of the receiver's class.
 * computeReflected returns this same object, and invoke calls get.
 */
package unnamed;

public final class ReflectedPropertyAccessor extends PropertyReference implements ReflectedProperty {
    public final int kind;

    public ReflectedPropertyAccessor(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionHolder.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ReadOnlyState) this.receiver).getValue();
            case 1:
                return ((ReadOnlyState) this.receiver).getValue();
            case 2:
                return ((ReadOnlyState) this.receiver).getValue();
            default:
                return this.receiver.getClass().getSimpleName();
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
