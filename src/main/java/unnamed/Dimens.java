/*
 * Holds one shared default FontProvider, built with the argument 21.
 */
package unnamed;

public final class Dimens {

    public static final FontProvider Default = new FontProvider(21);

}
