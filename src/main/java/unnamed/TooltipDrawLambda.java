/*
 * Holds the nine inputs of IndicatorRenderer.drawTooltipBox and calls it with the composer each
 * time it is invoked, so every call draws from the same captured values. The flags value given to
 * the constructor is not stored.
 */
package unnamed;

public final class TooltipDrawLambda implements SuspendFunction2 {
    public final TriFunction callback;
    public final boolean enabled;
    public final float offset;
    public final boolean showTooltip;
    public final StateHolder state;
    public final Provider2 provider;
    public final ChainedModifier modifier;
    public final IndicatorState indicatorState;
    public final TooltipState tooltipState;

    /**
     * The parameter order differs from the field order: showTooltip comes first and state last,
     * the same order the draw call expects.
     */
    public TooltipDrawLambda(boolean showTooltip, Provider2 provider, ChainedModifier modifier, IndicatorState indicatorState, TooltipState tooltipState, TriFunction callback, boolean enabled, float offset, StateHolder state, int flags) {
        this.showTooltip = showTooltip;
        this.provider = provider;
        this.modifier = modifier;
        this.indicatorState = indicatorState;
        this.tooltipState = tooltipState;
        this.callback = callback;
        this.enabled = enabled;
        this.offset = offset;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        xw p02 = (xw) p0;
        ((Integer) p1).intValue();
        // The flags are computed from a fixed constant on each call, not from the constructor's
        // flags argument, so every invocation passes the same value.
        IndicatorRenderer.drawTooltipBox(this.showTooltip, this.provider, this.modifier, this.indicatorState, this.tooltipState, this.callback, this.enabled, this.offset, this.state, p02, BitUtils.changedFlags(100663681));
        return UnitValue.INSTANCE;
    }
}
