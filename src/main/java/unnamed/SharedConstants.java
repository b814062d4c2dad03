/*
 * Holds a zero constant; the static block also creates a Counter it does not keep.
 */
package unnamed;

public abstract class SharedConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        new Counter(0);
    }
}
