/*
 * Restart lambda that calls the layout composable again for the given Composer. It reuses the
 * state, modifier, measure policy and flag values captured at the original call.
 */
package unnamed;

public final class LayoutCallContent extends LambdaBase implements TwoArgFunction {
    final LayoutState state;
    final ChainedModifier modifier;
    final TwoArgFunction measurePolicy;
    final int changed;
    final int defaults;

    public LayoutCallContent(LayoutState layoutState, ChainedModifier modifier, TwoArgFunction twoArgFunction, int changedFlags, int pushFlags) {
        super(2);
        this.state = layoutState;
        this.modifier = modifier;
        this.measurePolicy = twoArgFunction;
        this.changed = changedFlags;
        this.defaults = pushFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags. For example, changed 4
        // becomes 5.
        int updated = ComposeUtils2.updateChangedFlags(this.changed | 1);
        ComparisonUtils.compose(this.state, this.modifier, this.measurePolicy, composer, updated, this.defaults);
        return UnitValue.INSTANCE;
    }
}
