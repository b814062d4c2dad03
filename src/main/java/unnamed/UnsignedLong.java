/*
 * Wraps a long whose 64 bits are read as an unsigned value for equality, hashing, ordering and
 * decimal text.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public static final UnsignedLongCompanion CREATOR = new UnsignedLongCompanion();
    public final long value;

    public UnsignedLong(long j) {
        this.value = j;
    }

    public static String toUnsignedString(long value) {
        if (value >= 0) {
            Lists.checkRadix(10);
            return Long.toString(value, 10);
        }
        // Halve first so the division stays within the signed range.
        long quotient = (value >>> 1) / 10L << 1;
        long remainder = value - quotient * 10L;
        if (remainder >= 10L) {
            remainder -= 10L;
            quotient += 1L;
        }
        Lists.checkRadix(10);
        String head = Long.toString(quotient, 10);
        Lists.checkRadix(10);
        String tail = Long.toString(remainder, 10);
        return head.concat(tail);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UnsignedLong) {
            return this.value == ((UnsignedLong) o).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toUnsignedString(this.value);
    }

    @Override
    public final int compareTo(Object obj) {
        long other = ((UnsignedLong) obj).value;
        // Flipping the sign bit maps unsigned order onto signed order, so -1, the largest unsigned
        // value, compares above every other value.
        return ObjectsUtil.compareLongs(value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }
}
