/*
 * A float-valued context element whose kind decides the number getValue returns: ZERO_OPS, which
 * is kind 0, gives 0.0 and any other kind gives 1.0. The other methods give the same result for
 * every kind, passing this element either to a function or to the shared BaseStatusBarStyle
 * helpers.
 */
package unnamed;

public final class ConstantOps implements FloatKeyProvider {
    public static final ConstantOps ZERO_OPS = new ConstantOps(0);
    public final int kind;

    public ConstantOps(int i) {
        this.kind = i;
    }

    /**
     * Calls the function with obj first and this element second and returns its result unchanged;
     * both branches are identical.
     */
    @Override
    public final Object apply(SuspendFunction2 suspendFunction2, Object obj) {
        switch (this.kind) {
            case 0:
                return suspendFunction2.invoke(obj, this);
            default:
                return suspendFunction2.invoke(obj, this);
        }
    }

    @Override
    public final CoroutineContext combineStart(ContextKey context) {
        switch (this.kind) {
            case 0:
                return BaseStatusBarStyle.minusContextKey(this, context);
            default:
                return BaseStatusBarStyle.minusContextKey(this, context);
        }
    }

    @Override
    public final CoroutineContext combineEnd(CoroutineContext context) {
        switch (this.kind) {
            case 0:
                return BaseStatusBarStyle.plusContext(this, context);
            default:
                return BaseStatusBarStyle.plusContext(this, context);
        }
    }

    @Override
    public final ContextElement resolve(ContextKey expected) {
        switch (this.kind) {
            case 0:
                return BaseStatusBarStyle.getContextElement(this, expected);
            default:
                return BaseStatusBarStyle.getContextElement(this, expected);
        }
    }

    /**
     * Only kind 0 maps to 0.0f; kinds 1 and -3 both give 1.0f.
     */
    @Override
    public final float getValue() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
