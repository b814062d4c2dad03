/*
 * Shared constants created once when the class loads: a size with both dimensions NaN, a
 * TaggedPair of two ConversionLambda variants with 8 between them, and a long packing two floats
 * that also seeds DEFAULT_STATE.
 */
package unnamed;

public abstract class Defaults {
    public static final LongTransform DEFAULT_STATE;
    public static final long DEFAULT_THRESHOLD_BITS;
    public static final TaggedPair DEFAULT_TWEEN;
    public static final FloatSize UNSET_SIZE;

    static {
        UNSET_SIZE = new FloatSize(Float.NaN, Float.NaN);
        ConversionLambda first = new ConversionLambda(20);
        ConversionLambda second = new ConversionLambda(21);
        DEFAULT_TWEEN = new TaggedPair(first, 8, second);
        // packs 0.01f into both the high and the low 32 bits
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
        DEFAULT_THRESHOLD_BITS = floatToRawIntBits;
        DEFAULT_STATE = new LongTransform(new ContentScope(floatToRawIntBits));
    }
}
