/*
 * Holds one process-wide BoundedCache, built once during class initialization around a
 * ResourceSupplier(25).
 */
package unnamed;

public abstract class SharedCacheHolder {
    public static final BoundedCache sharedCache;

    static {
        ResourceSupplier resourceSupplier = new ResourceSupplier(25);
        sharedCache = new BoundedCache(resourceSupplier);
    }
}
