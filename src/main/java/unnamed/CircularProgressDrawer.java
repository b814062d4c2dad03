/*
 * Draws a circular progress indicator into a drawing scope. The progress value becomes a sweep in
 * degrees, and a gap length becomes degrees of the circle spanned by the width. The canvas is
 * rotated by rotation plus arcLength, then two arcs are drawn. The canvas is saved first and
 * restored afterwards, so the rotation does not carry over to later drawing.
 */
package unnamed;

public final class CircularProgressDrawer implements Function1 {
    public final ReadOnlyState progress;
    public final int mode;
    public final float offset;
    public final float gap;
    public final ReadOnlyState rotation;
    public final ReadOnlyState arcLength;
    public final long foregroundColor;
    public final StrokeStyle stroke;
    public final long backgroundColor;

    public CircularProgressDrawer(AnimatedFloat progress, int mode, float offset, float gap, AnimatedFloat rotation, AnimatedFloat arcLength, long foregroundColor, StrokeStyle stroke, long backgroundColor) {
        this.progress = progress;
        this.mode = mode;
        this.offset = offset;
        this.gap = gap;
        this.rotation = rotation;
        this.arcLength = arcLength;
        this.foregroundColor = foregroundColor;
        this.stroke = stroke;
        this.backgroundColor = backgroundColor;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        long foreground = this.foregroundColor;
        StrokeStyle strokeStyle = this.stroke;
        long background = this.backgroundColor;
        DrawingUtils drawingUtils = (DrawingUtils) obj;
        // E.g. a progress value of 0.25 gives a 90 degree sweep.
        float sweep = ((Number) this.progress.getValue()).floatValue() * 360.0f;
        int i = this.mode;
        float adjustedOffset = this.offset;
        // The gap is widened unless the mode is 0 or the area is taller than wide.
        if (!(i == 0) && !(Float.intBitsToFloat((int) (drawingUtils.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawingUtils.getSize() >> 32)))) {
            adjustedOffset += this.gap;
        }
        // Divides the gap by the circumference of the width converted with toDp and scales to
        // degrees. E.g. a gap of 4 with toDp(width) = 40 gives 4 / (40 × π) × 360 ≈ 11.46 degrees.
        float gapSweep = adjustedOffset / ((float) (drawingUtils.toDp(Float.intBitsToFloat((int) (drawingUtils.getSize() >> 32))) * 3.141592653589793d)) * 360.0f;
        float rotationValue = ((Number) this.rotation.getValue()).floatValue();
        float startAngle = ((Number) this.arcLength.getValue()).floatValue() + rotationValue;
        long center = drawingUtils.getCenter();
        GlCanvas glCanvas = drawingUtils.getDrawContext();
        long previousSize = glCanvas.getSize();
        glCanvas.getCanvas().save();
        try {
            ((MultiTypeHolder) glCanvas.transform).rotate(center, startAngle);
            // The foregroundColor arc starts one gap past the end of the sweep and covers the rest
            // of the circle minus a gap on each side, with the gap capped at the sweep. E.g. sweep
            // 90 and gap 11.46 start it at 101.46 and give it a span of 247.08.
            ArcPainter.drawArc(drawingUtils, Math.min(sweep, gapSweep) + sweep, (360.0f - sweep) - (Math.min(sweep, gapSweep) * 2.0f), foreground, strokeStyle);
            // The backgroundColor arc runs from 0 across the progress sweep.
            ArcPainter.drawArc(drawingUtils, 0.0f, sweep, background, strokeStyle);
        } finally {
            // Runs even if drawing throws, undoing the rotation and restoring the saved size.
            DrawContextUtils.restore(glCanvas, previousSize);
        }
        return UnitValue.INSTANCE;
    }
}
