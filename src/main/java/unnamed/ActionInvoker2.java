/*
 * Stores a set of rendering arguments at construction. When invoked with a composer and an
 * integer, it passes all of them, plus a normalized copy of the mode flags, to the indicator
 * renderer. It then returns the unit value.
 */
package unnamed;

public final class ActionInvoker2 implements SuspendFunction2 {
    public final Provider2 host;
    public final ChainedModifier scope;
    public final long startTime;
    public final long duration;
    public final int flags;
    public final float weight;
    public final Function1 config;
    public final int mode;

    public ActionInvoker2(Provider2 provider, ChainedModifier scope, long startTime, long duration, int flags, float weight, Function1 config, int mode) {
        this.host = provider;
        this.scope = scope;
        this.startTime = startTime;
        this.duration = duration;
        this.flags = flags;
        this.weight = weight;
        this.config = config;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object callContext, Object value) {
        Composer composer = (Composer) callContext;
        ((Integer) value).getClass();

        // Bit 1 is set in the mode before normalizing, so mode 0 becomes 1 and mode 6 becomes 7
        // before normalizeFlags sees it.
        int flagsForComposee = ComposeUtils2.normalizeFlags(this.mode | 1);
        
        IndicatorRenderer.renderIndicator(this.host, this.scope, this.startTime, this.duration, this.flags, this.weight, this.config, composer, flagsForComposee);
        
        return UnitValue.INSTANCE;
    }
}
