/*
 * Singleton Provider whose get returns the MeasurementFlags4 held by a Lazy that is set up along
 * with the instance.
 */
package unnamed;

public final class DefaultProvider implements Provider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
    public final Lazy lazy = new Lazy(new MeasurementFlags4());

    public DefaultProvider() {
    }

    @Override // unnamed.Provider
    public final Object get() {
        return (MeasurementFlags4) this.lazy.get();
    }
}
