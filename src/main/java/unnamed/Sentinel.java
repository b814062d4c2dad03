/*
 * Holds one shared Sentinel object, reachable through INSTANCE.
 */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
