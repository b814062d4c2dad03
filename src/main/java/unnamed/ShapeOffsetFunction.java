/*
 * Applies graphics-layer settings driven by a fraction. The receiver is cast to both DensityScope
 * and GraphicsLayerState, so it has to implement both.
 */
package unnamed;

public final class ShapeOffsetFunction implements Function1 {
	public final FractionSource fraction;
	public final boolean alwaysVisible;
	public final float sizeDp;
	public final float offsetDp;
	public final PainterSource shape;

	public ShapeOffsetFunction(FractionSource fraction, boolean alwaysVisible,
	                           float sizeDp, float offsetDp, PainterSource shape) {
		this.fraction = fraction;
		this.alwaysVisible = alwaysVisible;
		this.sizeDp = sizeDp;
		this.offsetDp = offsetDp;
		this.shape = shape;
	}

	@Override
	public final Object invoke(Object receiver) {
		DensityScope density = (DensityScope) receiver;
		boolean visible = (this.fraction.value() > 0 || this.alwaysVisible);
		float fraction = this.fraction.value();
		// Scales the pixel size by the fraction, for example 0.5 times 40 px gives 20.
		float feedbackWidth = fraction * density.roundToPx(this.sizeDp);

		GraphicsLayerState graphicsLayer = (GraphicsLayerState) receiver;
		// The low 32 bits of the packed size hold the height
		graphicsLayer.setRotationY(feedbackWidth - Float.intBitsToFloat((int) (graphicsLayer.size & 0xFFFFFFFFL)));
		// Zero unless the fraction is positive or alwaysVisible is set. Otherwise it is the offset
		// in dp times the layer's density.
		float feedbackDegree = visible ? graphicsLayer.graphicsDensity.getDensity() * this.offsetDp : 0;
		graphicsLayer.setRotationZ(feedbackDegree);
		graphicsLayer.setRenderEffect(this.shape);
		graphicsLayer.setClip(true);
		return Unit.INSTANCE;
	}
}
