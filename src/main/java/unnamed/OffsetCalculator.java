/*
 * Computes a packed offset by adding three parts: the parent size, the rounded full size read from
 * the timestamp source, and an aligned child offset. lastSize carries the most recent usable
 * reading from one call to the next.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

final public class OffsetCalculator implements OffsetProvider  {
    public final AlignmentLookup alignment;
    public final TimestampSource timestampSource;

    public long lastSize;

    public OffsetCalculator(AlignmentLookup alignment, TimestampSource timestampSource) {
        this.alignment = alignment;
        this.timestampSource = timestampSource;
        this.lastSize = 0;
    }

    @Override
    public long calculateOffset(ie1 parentSize, long parentFullSize, LayoutDirection childDirection, long childSize) {
        long childFullSize = timestampSource.getTimestamp();

        // both halves NaN: fall back to the last known size
        if ((childFullSize & 0x7fffffff7fffffffL) == (0x7FC000007FC00000L))
        {
            childFullSize = lastSize;
        }
        // Storing the reading on every call means a NaN reading next time falls back to this
        // value. Before any non-NaN reading, the fallback is 0.
        lastSize = childFullSize;

        long childOffset = alignment.align(childSize, 0L, childDirection);

        // Packs width into the high 32 bits and height into the low 32 bits. Masking the height
        // stops a negative value from sign-extending over the width.
        long base = (long) parentSize.width << 32 | (parentSize.height & 0xffffffffL);

        long offset = OffsetMath.plus(base, PackedSizes.roundToInt(childFullSize));

        offset = OffsetMath.plus(offset, childOffset);

        return offset;
    }
}
