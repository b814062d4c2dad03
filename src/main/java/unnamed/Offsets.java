/*
 * Static helpers for 2D offsets stored as two floats packed into a long: a zero offset,
 * unit-vector normalization, linear interpolation, and building an offset from a length and an
 * angle.
 */
package unnamed;

public abstract class Offsets {
    public static final long ZERO = PackedFloats.pack(0.0f, 0.0f);

    public static final float PI;

    static {
        PI = (float) 3.141592653589793d;
    }

    public static final long normalize(float dx, float dy) {
        float length = (float) Math.sqrt(dy * dy + dx * dx);
        if (length > 0.0f) {
            return PackedFloats.pack(dx / length, dy / length);
        }
        // A zero-length vector (dx=dy=0) has no direction, so it is reported as an illegal
        // argument instead of being divided by zero.
        Preconditions3.throwIllegalArgument("Required distance greater than zero");
        return 0L;
    }

    public static final float lerp(float o1, float o2, float t) {
        // t=0 gives o1 and t=1 gives o2; for example, lerp(2, 6, 0.25) = 1.5 + 1.5 = 3.
        return (o2 * t) + ((1.0f - t) * o1);
    }

    public static long angleOffset(float length, float radians) {
        double angle = radians;
        return CoroutineIntrinsics.plus(CoroutineIntrinsics.scale(PackedFloats.pack((float) Math.cos(angle), (float) Math.sin(angle)), length), ZERO);
    }
}
