/*
 * Holds the shared default option, fixed to DefaultOption.FIRST.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultOption DEFAULT = DefaultOption.FIRST;
}
