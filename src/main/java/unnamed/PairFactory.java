/*
 * Builds a new object from two injected sources each time get is called, with the selector
 * choosing the product. Selector 0 combines a Clock and a SharedInstance into a SessionFactory,
 * and every other selector combines two SettingsSource values into a FractionPair.
 */
package unnamed;

public final class PairFactory implements ObjectSupplier {

    public final int selector;
    public final ValueSource first;
    public final SourceHandle second;

    public PairFactory(SourceHandle firstSource, SourceHandle secondSource, int n) {
        this.selector = n;
        this.first = firstSource;
        this.second = secondSource;
    }

    /* 使用 ObjectSupplier 接口的 get 方法 */
    @Override public final Object get() {
        switch (this.selector) {
            case 0:
                // Both sources are read on every call, so each get returns a fresh instance, and a
                // source holding the wrong type fails with ClassCastException.
                Clock clock = (Clock) this.first.get();
                SharedInstance sharedInstance = (SharedInstance) this.second.get();
                return new SessionFactory(clock, sharedInstance);
            default:
                SettingsSource settingsSource = (SettingsSource) this.first.get();
                SettingsSource settingsSource2 = (SettingsSource) this.second.get();
                return new FractionPair(settingsSource, settingsSource2);
        }
    }
}
