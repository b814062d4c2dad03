/*
 * Field-free value object describing a touch-bounds expansion of 10 dp at start and end and 40 dp
 * at top and bottom, aware of layout direction; every instance equals every other.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchBoundsExpansion)) {
            return false;
        }
        // Only constants are compared, so the result is true for any TouchBoundsExpansion.
        return DpUtils.areEqual(10.0F, 10.0F) && DpUtils.areEqual(40.0F, 40.0F) && DpUtils.areEqual(10.0F, 10.0F) && DpUtils.areEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // The hash is built from constants alone, so all instances share one hash code, consistent
        // with equals.
        return Boolean.hashCode(true) + TextBuilders.hashCombineFloat(TextBuilders.hashCombineFloat(TextBuilders.hashCombineFloat(Float.hashCode(10.0F) * 31, 40.0F, 31), 10.0F, 31), 40.0F, 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpUtils.format(10.0F) + ", top=" + DpUtils.format(40.0F) + ", end=" + DpUtils.format(10.0F) + ", bottom=" + DpUtils.format(40.0F) + ", isLayoutDirectionAware=true)";
    }
}
