/*
 * Exposes a RegistryEntry through a single getActivityResultRegistry accessor.
 */
package unnamed;

public interface HasActivityResultRegistry {
    RegistryEntry getActivityResultRegistry();
}
