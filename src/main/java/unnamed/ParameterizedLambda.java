/*
 * Captures every argument of an IndicatorImpl call on IndicatorDefaults, so the call can be
 * replayed later as a two-argument function. Each invoke passes the stored values together with
 * the incoming CallContext.
 */
package unnamed;

public final class ParameterizedLambda implements Function2 {
    
    public final IndicatorDefaults state;
    public final IndicatorConfig config;
    public final boolean enabled;
    public final SessionHandle shape;
    public final float elevation;
    public final PainterSource colors;
    public final long duration;
    public final float alpha;
    public final Modifier modifier;
    public final int flags;
    
    public ParameterizedLambda(IndicatorDefaults swipeRefreshState, IndicatorConfig config2, boolean z, SessionHandle shape2, float f, PainterSource colorScheme, long j, float f2, Modifier modifier2, int i) {
        this.state = swipeRefreshState;
        this.config = config2;
        this.enabled = z;
        this.shape = shape2;
        this.elevation = f;
        this.colors = colorScheme;
        this.duration = j;
        this.alpha = f2;
        this.modifier = modifier2;
        this.flags = i;
    }
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        CallContext context = (CallContext) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before recomputing the changed flags; for example, stored
        // flags 6 are passed as 7. The call then always returns Unit.INSTANCE.
        int changed = ComposerFlags.updateChangedFlags(this.flags | 1);
        this.state.IndicatorImpl(this.config, this.enabled, this.shape, this.elevation, this.colors, this.duration, this.alpha, this.modifier, context, changed);
        return Unit.INSTANCE;
    }
}
