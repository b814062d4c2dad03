/*
 * Captures every argument of one ComposeUtils2.ScreenContent call so it can be replayed later as a
 * two-argument function. The only new input at replay time is the composer passed to invoke. All
 * captured values are final, so each replay passes the same modifier, state, padding, dispatcher,
 * bias, fling, overscroll and content objects as the first call.
 */
package unnamed;

public final class ScreenContentLambda implements SuspendFunction2 {
    public final ChainedModifier modifier;
    public final ListStateHolder state;
    public final PaddingSpec padding;
    public final ScrollDispatcher dispatcher;
    public final HorizontalBias horizontalBias;
    public final FlingSpec fling;
    public final boolean enabled;
    public final OverscrollSpec overscroll;
    public final Function1 content;
    /**
     * Changed flags from the original call. invoke adjusts them before each replay and never
     * changes the stored value.
     */
    public final int changed;
    /**
     * Default-parameter mask from the original call, passed through unchanged.
     */
    public final int defaults;

    public ScreenContentLambda(ChainedModifier modifier, ListStateHolder state, PaddingSpec padding, ScrollDispatcher dispatcher, HorizontalBias horizontalBias, FlingSpec fling, boolean enabled, OverscrollSpec overscroll, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.dispatcher = dispatcher;
        this.horizontalBias = horizontalBias;
        this.fling = fling;
        this.enabled = enabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the stored flags before updateChangedFlags. Example: 6 becomes 7.
        int updatedFlags = ComposeUtils2.updateChangedFlags(this.changed | 1);
        ComposeUtils2.ScreenContent(this.modifier, this.state, this.padding, this.dispatcher, this.horizontalBias, this.fling, this.enabled, this.overscroll, this.content, composer, updatedFlags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
