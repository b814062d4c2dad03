/*
 * Re-invokes layoutImpl with the captured modifier, measure policy, flags and default value
 * whenever it is called with a Composer, and returns Unit.
 */
package unnamed;

public final class LayoutLambda extends LambdaBase implements SuspendFunction2 {
    final ChainedModifier modifier;
    final SuspendFunction2 measurePolicy;
    final int changed;
    final int defaultValue;


    public LayoutLambda(ChainedModifier modifier, SuspendFunction2 measurePolicy, int changed, int defaultValue) {
        super(2);
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.defaultValue = defaultValue;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {

        ((Number) obj2).intValue();
        // The second argument is only unboxed, never used. The stored changed flags have their low
        // bit set before updateChangedFlags adjusts them.
        ComparisonUtils.layoutImpl(this.modifier, this.measurePolicy, (Composer) obj, ComposeUtils2.updateChangedFlags(this.changed | 1), this.defaultValue);
        return UnitValue.INSTANCE;
    }
}
