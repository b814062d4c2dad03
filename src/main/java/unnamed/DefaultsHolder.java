/*
 * Fixes DEFAULT_INDEX at 0 and reads the value of RequiredFields.lazySecond when the class loads,
 * discarding the result.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Accessor accessor = (Accessor) RequiredFields.lazySecond.getValue();
    }
}
