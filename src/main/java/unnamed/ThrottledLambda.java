/*
 * Draw callback that reads two floats packed into the drawing's bounds, derives a fraction from a
 * stored ratio and a supplied value, and issues up to two ProgressRenderer calls before delegating
 * to the next function.
 */
package unnamed;

public final class ThrottledLambda implements Function1 {
    
    public final int mode;
    public final float ratio;
    public final Provider2 valueSupplier;
    public final long fadeInDuration;
    public final long fadeOutDuration;
    public final Function1 next;
    
    public ThrottledLambda(int i, float f, Provider2 valueSupplier, long j, long j2, Function1 next) {
        this.mode = i;
        this.ratio = f;
        this.valueSupplier = valueSupplier;
        this.fadeInDuration = j;
        this.fadeOutDuration = j2;
        this.next = next;
    }
    
    @Override
    public Object invoke(Object drawing) {
        DrawingUtils drawingUtils = (DrawingUtils) drawing;
        // The packed long holds two floats. Casting to int keeps the low 32 bits, which are read
        // here, while the high half is taken with a shift of 32.
        float packedBounds = Float.intBitsToFloat((int) (drawingUtils.getPackedBounds() & 0xffffffff));
        int i = this.mode;
        float f = this.ratio;
        // When mode is nonzero and the low half does not exceed the high half, the low half
        // converted to pixels is added to the ratio.
        if (i != 0 && !(Float.intBitsToFloat((int) (drawingUtils.getPackedBounds() & 0xffffffff)) > Float.intBitsToFloat((int) (drawingUtils.getPackedBounds() >> 32)))) {
            f += drawingUtils.toPixels(packedBounds);
        }
        // Dividing by the high half in pixels turns the offset into a fraction of that extent.
        float pixels = f / drawingUtils.toPixels(Float.intBitsToFloat((int) (drawingUtils.getPackedBounds() >> 32)));
        float value = ((Number) this.valueSupplier.invoke()).floatValue();
        // The first segment starts at value plus min(value, pixels). For value 0.3 and pixels 0.1
        // it starts at 0.4 and runs to 1.0; for value 0.6 and pixels 0.5 the start is 1.1, so it
        // is skipped.
        float f2 = Math.min(value, pixels) + value;
        if (f2 <= 1.0f) {
            ProgressRenderer.render(drawingUtils, f2, 1.0f, this.fadeInDuration, packedBounds, i);
        }
        // The segment from 0 to value is always drawn, after the optional first segment and before
        // next runs.
        ProgressRenderer.render(drawingUtils, 0.0f, value, this.fadeOutDuration, packedBounds, i);
        this.next.invoke(drawingUtils);
        return Unit.INSTANCE;
    }
}
