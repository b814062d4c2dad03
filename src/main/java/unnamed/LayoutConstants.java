/*
 * Static constants: a zero stable marker and a default constraints value built once at class load.
 */
package unnamed;

public abstract class LayoutConstants {
    public static final int stable;
    public static final long defaultConstraints;

    static {
        stable = 0;
        defaultConstraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
