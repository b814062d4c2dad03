/*
 * Zero-argument callback that runs the outer node's drawBlock against the captured scope, then
 * returns the shared UnitValue instance instead of any draw result.
 */
package unnamed;

public final class ApplyInvokeAction extends LambdaBase implements Provider2 {
    final CachedDrawNode outer;
    final DensityScopeDelegate scope;

    public ApplyInvokeAction(CachedDrawNode outer, DensityScopeDelegate scope) {
        super(0);
        this.outer = outer;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        outer.drawBlock.invoke(scope);
        return UnitValue.INSTANCE;
    }
}
