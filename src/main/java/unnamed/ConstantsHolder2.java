/*
 * Exposes the constant VALUE 0, and loading this class also runs hc4.OooO0O0.initialize().
 */
package unnamed;

public abstract class ConstantsHolder2 {

    public static final int VALUE;

    static {
        VALUE = 0;
        hc4.OooO0O0.initialize();
    }
}
