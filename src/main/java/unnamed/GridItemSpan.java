/*
 * Immutable wrapper around a single packed long. Equality, the hash and the string form all come
 * from that one value.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof GridItemSpan) {
            long otherPackedValue = ((GridItemSpan)other).packedValue;
            // Two spans are equal exactly when their packed longs match bit for bit.
            if (this.packedValue == otherPackedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
