/*
 * Holds one shared BoundedCache, built once at class load from an InstanceProvider created with
 * argument 7.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final BoundedCache cache;

    static {
        InstanceProvider provider = new InstanceProvider(7);
        cache = new BoundedCache(provider);
    }
}
