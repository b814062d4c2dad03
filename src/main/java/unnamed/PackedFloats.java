/*
 * Helpers for two floats packed into one long.
 */
package unnamed;

public abstract class PackedFloats {

    public static final int    NONE      = 0;

    static {
        new TickSuspendLambda(3, null);
        new CompanionTickLambda(3, null);
    }

    /**
     * Each NaN half is replaced by 0 and the pair is repacked, so (NaN, 2.5) becomes (0.0, 2.5);
     * other values, infinities included, pass through unchanged.
     */
    public static final long   sanitizeFloatPair(long floatPair) {
        float f1 = Float.isNaN(FloatPairBits.first(floatPair))
                        ? 0.0F
                        : FloatPairBits.first(floatPair);
        float f2 = Float.isNaN(FloatPairBits.second(floatPair))
                        ? 0.0F
                        : FloatPairBits.second(floatPair);
        return ArrayFunctions.packFloats(f1, f2);
    }
}
