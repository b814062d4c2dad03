/*
 * Captures the arguments of one IndicatorDefaults.render call so a composer can run it later.
 * invoke takes the composer and an integer, ignores the integer's value, and forwards the stored
 * shape, clip flag, padding, colors and stroke width.
 */
package unnamed;

public final class ShapeDrawAction implements SuspendFunction2 {
    public final IndicatorDefaults renderer;
    public final IndicatorShape shape;
    public final boolean clipToBounds;
    public final ChainedModifier paddingValues;
    public final long color;
    public final long shadowColor;
    public final float strokeWidth;

    public ShapeDrawAction(IndicatorDefaults renderer, IndicatorShape shape, boolean clipToBounds, ChainedModifier paddingValues, long color, long shadowColor, float strokeWidth, int flags) {
        this.renderer = renderer;
        this.shape = shape;
        this.clipToBounds = clipToBounds;
        this.paddingValues = paddingValues;
        this.color = color;
        this.shadowColor = shadowColor;
        this.strokeWidth = strokeWidth;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed-flags value is derived from a fixed constant rather than from the incoming
        // integer.
        int changedFlags = ComposeUtils2.updateChangedFlags(1572865);
        this.renderer.render(this.shape, this.clipToBounds, this.paddingValues, this.color, this.shadowColor, this.strokeWidth, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
