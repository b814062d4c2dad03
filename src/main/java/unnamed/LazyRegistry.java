/*
 * Shared provider whose get returns the value of a Lazy built around a MeasurementFlags, cast to
 * that type.
 */
package unnamed;

public final class LazyRegistry implements Provider {
    public static final LazyRegistry INSTANCE = new LazyRegistry();
    public final Lazy lazyValue = new Lazy(new MeasurementFlags());

    @Override
    public final Object get() {
        return (MeasurementFlags) this.lazyValue.get();
    }
}
