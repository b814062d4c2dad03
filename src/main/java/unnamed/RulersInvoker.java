/*
 * Two-argument lambda that passes a PlacementScope, the flag true, its ruler array and the second
 * argument's float value to CompatUtils.pickExtremeValue.
 */
package unnamed;

public final class RulersInvoker extends AbstractLambda implements Function2 {
    final FloatBlendMode[] rulers;

    public RulersInvoker(FloatBlendMode[] rulers) {
        super(2);
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return CompatUtils.pickExtremeValue((PlacementScope) p1, true, this.rulers, ((Number) p2).floatValue());
    }
}
