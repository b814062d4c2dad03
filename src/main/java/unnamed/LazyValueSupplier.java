/*
 * Provider singleton whose get returns the value of a Lazy wrapped around a SuppliedValue built in
 * the constructor; the cast checks that the result is a SuppliedValue.
 */
package unnamed;

public final class LazyValueSupplier implements Provider {
    public static final LazyValueSupplier INSTANCE = new LazyValueSupplier();
    public final Lazy lazyValue;

    public LazyValueSupplier() {
        SuppliedValue suppliedValue = new SuppliedValue();
        this.lazyValue = new Lazy(suppliedValue);
    }

    @Override // unnamed.Provider
    public final Object get() {
        return (SuppliedValue) this.lazyValue.get();
    }
}
