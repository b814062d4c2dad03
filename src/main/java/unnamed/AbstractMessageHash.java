/*
 * Base for hashable messages: it holds a memoized hash code field and declares a hash computation
 * that depends on a registry.
 */
package unnamed;

public abstract class AbstractMessageHash implements s12 {
    protected int memoizedHashCode;

    public abstract int hashFor(b83 registry);
}
