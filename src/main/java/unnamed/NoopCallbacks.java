/*
 * Stateless PlatformCallbacks implementation with no members of its own, exposed as one shared
 * instance.
 */
package unnamed;

public final class NoopCallbacks implements PlatformCallbacks {
    public static final NoopCallbacks instance = new NoopCallbacks();
}
