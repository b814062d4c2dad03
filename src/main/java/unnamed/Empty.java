/*
 * Stateless marker type whose only value is the shared INSTANCE.
 */
package unnamed;

public final class Empty {

    public static final Empty INSTANCE = new Empty();
}
