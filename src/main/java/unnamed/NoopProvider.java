/*
 * ValueProvider with no members of its own, exposed as one shared instance.
 */
package unnamed;

public final class NoopProvider implements ValueProvider {
    public static final NoopProvider instance = new NoopProvider();
}
