/*
 * Works on points packed into a long, x in the high 32 bits and y in the low 32, as float bits.
 * clampPoint limits a point to the rectangle that yAxis.createPath(xAxis, true) yields.
 * transformForward and transformInverse convert between the two spaces, and toIndex and isInside
 * then query the text layout held in scale. xAxis is not set by the constructor, so until it is
 * assigned, points are neither clamped nor converted.
 */
package unnamed;

public final class ViewportMapper {
    public final TextLayoutResult scale;
    public TransformSpace xAxis;
    public TransformSpace yAxis;

    public ViewportMapper(TextLayoutResult textLayoutResult, TransformSpace transformSpace) {
        this.scale = textLayoutResult;
        this.yAxis = transformSpace;
    }

    // Clamps a packed (x, y) float point into the visible bounds.
    public final long clampPoint(long j) {
        // UNBOUNDED stays in use when xAxis is null, when xAxis is attached but yAxis is null, or
        // when createPath yields null.
        FloatRect floatRect2 = FloatRect.UNBOUNDED;
        TransformSpace transformSpace = this.xAxis;
        if (transformSpace != null) {
            FloatRect floatRect;
            if (transformSpace.isAttached()) {
                TransformSpace transformSpace2 = this.yAxis;
                floatRect = transformSpace2 != null ? transformSpace2.createPath(transformSpace, true) : null;
            } else {
                floatRect = floatRect2;
            }
            if (floatRect != null) {
                floatRect2 = floatRect;
            }
        }
        // Shifting right by 32 and narrowing to int isolates the x bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float f = floatRect2.left;
        // The negated comparisons let NaN pass through unchanged. With left 0 and right 100, x =
        // 150 becomes 100, x = -5 becomes 0, and x = 40 stays 40.
        if (!(intBitsToFloat < f)) {
            f = floatRect2.right;
            if (!(intBitsToFloat > f)) {
                f = intBitsToFloat;
            }
        }
        // Masking with 0xFFFFFFFF keeps only the low 32 bits, which hold y.
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f3 = floatRect2.top;
        if (!(intBitsToFloat2 < f3)) {
            f3 = floatRect2.bottom;
            if (!(intBitsToFloat2 > f3)) {
                f3 = intBitsToFloat2;
            }
        }
        // y is masked before the OR so that its sign bit does not spread into the upper half
        // holding x.
        return (Float.floatToRawIntBits(f3) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    /**
     * z selects whether the point is clamped to the visible bounds before it is converted and
     * looked up.
     */
    public final int toIndex(long j, boolean z) {
        if (z) {
            j = clampPoint(j);
        }
        // The lookup uses the point after conversion into xAxis's space, so the line index is in
        // the layout's coordinates.
        int lineIndexAt = this.scale.multiParagraph.getLineIndexAt(transformForward(j));
        return lineIndexAt;
    }

    public final boolean isInside(long j) {
        // Clamps first, then converts, so the line is found from a y value inside the bounds.
        long transformForward = transformForward(clampPoint(j));
        int lineForVerticalPosition = this.scale.multiParagraph.getLineForVerticalPosition(Float.intBitsToFloat((int) (transformForward & 4294967295L)));
        // The point counts as inside only when its x lies between the left and right edges of the
        // line found for its y, both ends included.
        return Float.intBitsToFloat((int) (transformForward >> 32)) >= this.scale.getLineLeft(lineForVerticalPosition) && Float.intBitsToFloat((int) (transformForward >> 32)) <= this.scale.getLineRight(lineForVerticalPosition);
    }

    /**
     * Converts only when both axes are non-null and report isAttached. Otherwise the point is
     * returned unchanged.
     */
    public final long transformForward(long j) {
        TransformSpace transformSpace = this.xAxis;
        if (transformSpace != null && !transformSpace.isAttached()) {
            transformSpace = null;
        }
        if (transformSpace != null) {
            TransformSpace transformSpace2 = this.yAxis;
            TransformSpace transformSpace3 = transformSpace2 != null && transformSpace2.isAttached() ? transformSpace2 : null;
            if (transformSpace3 != null) {
                // Converts j from yAxis's space into xAxis's space.
                return transformSpace.convertFrom(transformSpace3, j);
            }
        }
        return j;
    }

    public final long transformInverse(long j) {
        TransformSpace transformSpace = this.xAxis;
        if (transformSpace != null && !transformSpace.isAttached()) {
            transformSpace = null;
        }
        if (transformSpace != null) {
            TransformSpace transformSpace2 = this.yAxis;
            TransformSpace transformSpace3 = transformSpace2 != null && transformSpace2.isAttached() ? transformSpace2 : null;
            if (transformSpace3 != null) {
                // Runs the conversion the other way, from xAxis's space into yAxis's.
                return transformSpace3.convertFrom(transformSpace, j);
            }
        }
        return j;
    }
}
