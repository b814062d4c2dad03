/*
 * Abstract ConstantBase subtype that is Flagged and exposes DEFAULT_FLAGS as 0.
 */
package unnamed;

public abstract class ConstantHolder extends ConstantBase implements Flagged {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
