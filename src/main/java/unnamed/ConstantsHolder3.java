/*
 * Holds ZERO, set to 0 in a static block that also reads ConstantSource.DEFAULT.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final int ZERO;

    static {
        ConstantSource constantSource = ConstantSource.DEFAULT;
        ZERO = 0;
    }
}
