/*
 * Checked exception; the one-argument form prefixes the path with a fixed message, while the
 * two-argument form ignores flags and uses the text unchanged.
 */
package unnamed;

public final class MissingResourceException extends Exception {
    public MissingResourceException(String str) {
        super("Missing resource with path: ".concat(str));
    }

    public MissingResourceException(String str, int flags) {
        super(str);
    }
}
