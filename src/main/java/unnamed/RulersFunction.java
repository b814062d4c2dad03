/*
 * Two-argument function that passes its ym2 argument, false, the stored rulers array and the
 * second argument as a float to CompatUtils.pickExtremeValue.
 */
package unnamed;

public final class RulersFunction extends LambdaBase implements e11 {
    final FloatBlendMode[] rulers;

    public RulersFunction(FloatBlendMode[] rulers) {
        super(2);
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CompatUtils.pickExtremeValue((ym2) obj, false, rulers, ((Number) obj2).floatValue());
    }
}
