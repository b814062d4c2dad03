/*
 * Holds a tag named SelectionHandleInfo and a helper that reads a long as two floats, high 32 bits
 * first, and lowers the second by 1.0, so (3.0, 5.0) becomes (3.0, 4.0).
 */
package unnamed;

public abstract class PackedOffsets {
    public static final NamedTag selectionHandleInfo = new NamedTag("SelectionHandleInfo");

    public static final long decrementSecondFloat(long l) {
        float f = Float.intBitsToFloat((int)(l >> 32));
        float f2 = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)) - 1.0f;
        long l2 = ((long)Float.floatToRawIntBits((float)f) & 0xFFFFFFFFL) << 32;
        return l2 | (long)Float.floatToRawIntBits((float)f2) & 0xFFFFFFFFL;
    }
}
