/*
 * Exposes a zero constant; loading the class also calls DimensionFactory.create once and discards
 * its result.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int zero;

    static {
        zero = 0;
        DimensionFactory.create(0, 0, 0, 0, 5);
    }
}
