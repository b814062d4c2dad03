/*
 * Zero-arity lambda that, on each invoke, asks its ValueOwner to compute a value and returns it
 * unchanged.
 */
package unnamed;

public final class OwnerValueProvider extends AbstractLambda implements NoArgFunction {
    final ValueOwner owner;

    public OwnerValueProvider(ValueOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.computeValue();
    }
}
