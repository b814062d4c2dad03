/*
 * A one-argument function that copies up to three state values into a graphics layer scope: alpha,
 * one scale used for both axes, and a transform origin. A null state falls back to 1 for alpha and
 * scale or TransformOrigin.Center for the origin, and the function returns the unit instance.
 */
package unnamed;

public final class GraphicsLayerUpdater extends LambdaBase implements Function1 {
    final ReadOnlyState alpha;
    final ReadOnlyState scale;
    final ReadOnlyState transformOrigin;

    public GraphicsLayerUpdater(DelegatedState alpha, DelegatedState scale, DelegatedState transformOrigin) {
        super(1);
        this.alpha = alpha;
        this.scale = scale;
        this.transformOrigin = transformOrigin;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsScope graphicsLayerScope = (GraphicsScope) obj;
        // Starting at 1 means a null scale leaves both axes at 1.
        float f = 1.0f;
        float alphaValue = this.alpha != null ? ((Number) this.alpha.getValue()).floatValue() : 1.0f;
        // The scope must be a ReusableLayerScope or this cast throws.
        ReusableLayerScope layerScope = (ReusableLayerScope) graphicsLayerScope;
        layerScope.setAlpha(alphaValue);
        if (this.scale != null) {
            f = ((Number) this.scale.getValue()).floatValue();
        }
        layerScope.setScaleX(f);
        // The same scale state is read a second time, so Y takes whatever value it holds now.
        if (this.scale != null) {
            f = ((Number) this.scale.getValue()).floatValue();
        }
        layerScope.setScaleY(f);
        layerScope.setTransformOrigin(this.transformOrigin != null ? ((TransformOrigin) this.transformOrigin.getValue()).packedValue : TransformOrigin.Center);
        return UnitValue.INSTANCE;
    }
}
