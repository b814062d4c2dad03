package unnamed;

/**
 * Represents an offset in a two-dimensional plane, defined by a horizontal (x) and vertical (y)
 * position in `Dp` (density-independent pixels).
 *
 * The `DpOffset` is packed into a 64-bit long, with the upper 32 bits representing the x-coordinate
 * and the lower 32 bits representing the y-coordinate.
 */
public final class DpOffset {

    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares raw bits, so NaN coordinates with equal bits are equal, and 0.0 and -0.0
        // differ.
        return other instanceof DpOffset && this.packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // This one packed pattern is the Unspecified marker and prints as a name, not as
        // coordinates.
        if (this.packedValue == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        } else {
            // Unpack x and y coordinates from the packed value
            float x = Float.intBitsToFloat((int) (this.packedValue >> 32)); // Upper 32 bits for x
            // The mask keeps only the low 32 bits before the float bits are reinterpreted.
            float y = Float.intBitsToFloat((int) (this.packedValue & 0xFFFFFFFFL)); // Lower 32 bits for y

            return "(" + DpUtils.formatDp(x) + ", " + DpUtils.formatDp(y) + ")";
        }
    }
}
