/*
 * Draw callback that starts the scope and, only when the condition returns true, draws layerState
 * with drawContext through the params. It can optionally mirror the drawing horizontally within a
 * saved canvas state.
 */
package unnamed;

public final class LayerDrawAction implements q01 {
    public final Provider2 condition;
    public final boolean useLayer;
    public final HostProvider layerState;
    public final BlendModeColorFilter2 drawContext;

    public LayerDrawAction(Provider2 provider2, boolean z, HostProvider provider, BlendModeColorFilter2 blendModeColorFilter2) {
        this.condition = provider2;
        this.useLayer = z;
        this.layerState = provider;
        this.drawContext = blendModeColorFilter2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContextScope contextScope = (DrawContextScope) obj;
        // begin runs even when the condition later stops the drawing.
        contextScope.begin();
        DrawParams2 params = contextScope.params;
        boolean z = (Boolean) condition.invoke();
        UnitValue unitValue = UnitValue.INSTANCE;
        if (!z) return unitValue;

        boolean useLayer = this.useLayer;
        HostProvider state = this.layerState;
        BlendModeColorFilter2 layer = this.drawContext;
        if (useLayer) {
            long size = params.getTime();
            GlCanvas glCanvas = params.canvas;
            // The saved token lets the finally block restore the canvas, so the mirror and the
            // reset draw state end with this call even if drawing throws.
            long token = glCanvas.saveState();
            glCanvas.getDrawState().reset();
            try {
                // Mirror horizontally before drawing.
                ((MultiTypeHolder) glCanvas.target).applyScale(-1.0F, 1.0F, size);
                params.draw(state, layer);
            } finally {
                TextBuilders.resetAndSet(glCanvas, token);
            }
        } else {
            params.draw(state, layer);
        }

        return unitValue;
    }
}
