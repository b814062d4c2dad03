/*
 * Immutable rounded rectangle made of four float edges and four corner radii. Each radius is a
 * long packing the float bits of an x radius in the high 32 bits and a y radius in the low 32
 * bits. Equality compares edges with Float.compare and radii with ComparisonUtils.sameLong.
 * Hashing combines all eight fields. toString picks the shortest form the corners allow.
 */
package unnamed;

public final class RoundRect {
    /**
     * Edges are stored as given; nothing checks that left is at most right or top at most bottom.
     */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        ComposeUtils.createUniformCorners(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect otherRoundRect = (RoundRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.left, otherRoundRect.left) == 0) {
            if (Float.compare(this.top, otherRoundRect.top) == 0) {
                if (Float.compare(this.right, otherRoundRect.right) == 0) {
                    if (Float.compare(this.bottom, otherRoundRect.bottom) == 0) {
                        if (ComparisonUtils.sameLong(this.topLeftRadius, otherRoundRect.topLeftRadius)) {
                            if (ComparisonUtils.sameLong(this.topRightRadius, otherRoundRect.topRightRadius)) {
                                if (ComparisonUtils.sameLong(this.bottomRightRadius, otherRoundRect.bottomRightRadius)) {
                                    if (ComparisonUtils.sameLong(this.bottomLeftRadius, otherRoundRect.bottomLeftRadius)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines left, top, right and bottom first, then the top-left, top-right and
        // bottom-right radii, each step with multiplier 31. The bottom-left radius hash is added
        // last.
        return Long.hashCode(this.bottomLeftRadius) + (HashUtil.hashCombineLong(HashUtil.hashCombineLong(HashUtil.hashCombineLong(TextBuilders.hashCombineFloat(TextBuilders.hashCombineFloat(TextBuilders.hashCombineFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31), this.bottom, 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius));
    }

    @Override
    public final String toString() {
        String rectString = ListCallbackBase.formatFloat(this.left) + ", " + ListCallbackBase.formatFloat(this.top) + ", " + ListCallbackBase.formatFloat(this.right) + ", " + ListCallbackBase.formatFloat(this.bottom);
        String cornerString;
        // The three chained checks confirm that all four corners hold the same packed radius
        // before the short forms are used.
        if (ComparisonUtils.sameLong(this.topLeftRadius, this.topRightRadius)) {
            if (ComparisonUtils.sameLong(this.topRightRadius, this.bottomRightRadius)) {
                if (ComparisonUtils.sameLong(this.bottomRightRadius, this.bottomLeftRadius)) {
                    // With all corners equal, this compares the x half of the shared radius with
                    // its y half. For example, x 4 and y 4 prints one radius entry, while x 4 and
                    // y 2 prints separate x and y entries.
                    if (Float.intBitsToFloat((int) (this.topLeftRadius >> 32)) == Float.intBitsToFloat((int) (this.topLeftRadius & 0xffffffffL))) {
                        cornerString = ListCallbackBase.formatFloat(Float.intBitsToFloat((int) (this.topLeftRadius >> 32)));
                        return "RoundRect(rect=" + rectString + ", radius=" + cornerString + ")";
                    } else {
                        String x = ListCallbackBase.formatFloat(Float.intBitsToFloat((int) (this.topLeftRadius >> 32)));
                        String y = ListCallbackBase.formatFloat(Float.intBitsToFloat((int) (this.topLeftRadius & 0xffffffffL)));
                        return "RoundRect(rect=" + rectString + ", x=" + x + ", y=" + y + ")";
                    }
                }
            }
        }

        // Reached when any of the chained corner comparisons fails. Each corner is then formatted
        // on its own through ComparisonUtils.cornerToString.
        cornerString = "RoundRect(rect=" + rectString + ", topLeft=" + ComparisonUtils.cornerToString(this.topLeftRadius) + ", topRight=" + ComparisonUtils.cornerToString(this.topRightRadius) + ", bottomRight=" + ComparisonUtils.cornerToString(this.bottomRightRadius) + ", bottomLeft=" + ComparisonUtils.cornerToString(this.bottomLeftRadius) + ")";
        return cornerString;
    }
}
