/*
 * Immutable 128-bit value kept as two signed longs. Ordering treats each half as unsigned and
 * compares the high half first, while equality and hashing use both halves. toString renders the
 * 36-character hyphenated hex form, and Java serialization writes a SerializedUuid holding both
 * halves in place of this object.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Immutable UUID stored as two longs.
 * Serialized through a proxy object.
 */
public final class UuidValue implements Comparable, Serializable {

    public static final UuidCompanion COMPANION = new UuidCompanion();

    public static final UuidValue NIL = new UuidValue(0, 0);

    private final long mostSignificantBits;

    private final long leastSignificantBits;

    public UuidValue(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @SuppressWarnings("unused")
	private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Rejects any stream that holds this class directly, since writeReplace never writes it.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @SuppressWarnings("unused")
	private final Object writeReplace() {
        return new SerializedUuid(this.mostSignificantBits, this.leastSignificantBits);
    }

    @Override
    public final int compareTo(Object other) {
        UuidValue that = (UuidValue) other;
        long thisMostSignificantBits = this.mostSignificantBits;
        long thatMostSignificantBits = that.mostSignificantBits;
        long thisLeastSignificantBits;
        long thatLeastSignificantBits;

        // flipping the sign bit turns a signed compare into an unsigned one
        if (thisMostSignificantBits != thatMostSignificantBits) {
            // For example, a high half of 0x8000000000000000 is negative as a signed long, but it
            // flips to 0 while 1 flips to Long.MIN_VALUE + 1, so it compares greater, as unsigned
            // order requires.
            return Long.compare(
                    thisMostSignificantBits ^ 0x8000000000000000L,
                    thatMostSignificantBits ^ 0x8000000000000000L
            );
        }
        // The low halves decide only when the high halves are equal.
        thisLeastSignificantBits = this.leastSignificantBits;
        thatLeastSignificantBits = that.leastSignificantBits;
        return Long.compare(
                thisLeastSignificantBits ^ 0x8000000000000000L,
                thatLeastSignificantBits ^ 0x8000000000000000L
        );
    }

    @Override
    public final boolean equals(Object other) {
    	boolean result;

        if (this == other) {
            result = true;
        } else if (!(other instanceof UuidValue)) {
            result = false;
        } else {
	        long thisMostSignificantBits = this.mostSignificantBits;
	        UuidValue that = ((UuidValue) other);
	        result = thisMostSignificantBits == that.mostSignificantBits &&
	                this.leastSignificantBits == that.leastSignificantBits;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits, so swapping the two halves gives the
        // same hash.
        return Long.hashCode(
                this.mostSignificantBits ^
                this.leastSignificantBits
        );
    }

    @Override
    public final String toString() {
        // Segments start at offsets 0, 9, 14, 19 and 24, with byte 45, the ASCII hyphen, at 8, 13,
        // 18 and 23, so the 36 bytes follow the 8-4-4-4-12 layout.
        byte[] chars = new byte[36];
        to4.formatHex(this.mostSignificantBits, chars, 0, 0, 4);
        chars[8] = 45;
        to4.formatHex(this.mostSignificantBits, chars, 9, 4, 6);
        chars[13] = 45;
        to4.formatHex(this.mostSignificantBits, chars, 14, 6, 8);
        chars[18] = 45;
        to4.formatHex(this.leastSignificantBits, chars, 19, 0, 2);
        chars[23] = 45;
        to4.formatHex(this.leastSignificantBits, chars, 24, 2, 8);
        return StringHelpers.newStringFromBytes(chars);
    }
}
