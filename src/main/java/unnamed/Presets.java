/*
 * Two shared BoundedCache instances: one is fed by SupplierOps.ZERO_SUPPLIER and one by a
 * DefaultValueProvider.
 */
package unnamed;

public abstract class Presets {

    public static final BoundedCache ZERO_CACHE;

    public static final BoundedCache DEFAULT_CACHE = new BoundedCache(new DefaultValueProvider(2));

    static {
        SupplierOps supplier = SupplierOps.ZERO_SUPPLIER;
        ZERO_CACHE = new BoundedCache(supplier);
    }
}
