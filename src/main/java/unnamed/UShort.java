/*
 * Wraps a short read as unsigned, 0 to 65535: ordering and text use the masked value, while
 * equality and hashing use the raw bits, and both views agree.
 */
package unnamed;

public final class UShort implements Comparable {
    public static final UShortCompanion Companion = new UShortCompanion();
    public final short value;

    public UShort(short s) {
        this.value = s;
    }

    public static String toUnsignedString(short s) {
        // Masking widens without sign, so (short) -1 prints as 65535.
        return String.valueOf(s & 65535);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // (short) -1 sorts above 1, because 65535 > 1.
        return ObjectsUtil.compare(this.value & 65535, ((UShort) obj).value & 65535);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UShort) && this.value == ((UShort) obj).value;
    }

    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    public final String toString() {
        return toUnsignedString(this.value);
    }
}
