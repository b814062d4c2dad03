/*
 * Exposes one shared instance whose get returns the MeasurementFlags6 held by a LazyHolder built
 * around an instance made in the constructor.
 */
package unnamed;

public final class SingletonSupplier implements ValueProvider {
    public static final SingletonSupplier instance = new SingletonSupplier();
    public final LazyHolder lazyValue;

    public SingletonSupplier() {
        MeasurementFlags6 create = new MeasurementFlags6();
        this.lazyValue = new LazyHolder(create);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags6) this.lazyValue.get();
    }
}
