/*
 * Wraps a byte that sorts and prints as an unsigned value from 0 to 255, while equality and
 * hashing use the raw signed byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public static final UnsignedByteComparator COMPARATOR = new UnsignedByteComparator();
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    public final int compareTo(Object other) {
        byte otherValue = ((UnsignedByte) other).value;
        // Masking with 0xFF drops the sign, so byte -1 becomes 255 and sorts after 127.
        return ObjectsUtil.compare(value & 0xFF, otherValue & 0xFF);
    }
    public final boolean equals(Object other) {
        if (!(other instanceof UnsignedByte)) {
            return false;
        }
        byte otherValue = ((UnsignedByte) other).value;
        // Raw comparison agrees with compareTo, because the masking maps each byte to a distinct
        // value.
        return value == otherValue;
    }
    public final int hashCode() {
        return Byte.hashCode(value);
    }
    public final String toString() {
        // For example, byte -128 prints as 128.
        return String.valueOf(value & 0xFF);
    }
}
