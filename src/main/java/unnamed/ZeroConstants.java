/*
 * A zero int and the packed value packFields gives when every field is zero.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO_INT = 0;
    public static final long ZERO_PACKED = ResourceKeys.packFields(0, 0, 0, 0);
}
