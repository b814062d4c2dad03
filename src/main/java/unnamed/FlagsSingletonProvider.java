/*
 * Shared provider whose get returns the value of a Lazy that is built around a GbraidCampaignFlags
 * initializer, cast to GbraidCampaignFlags.
 */
package unnamed;

public final class FlagsSingletonProvider implements Provider {
    public static final FlagsSingletonProvider INSTANCE = new FlagsSingletonProvider();
    public final Lazy lazy;

    public FlagsSingletonProvider() {
        GbraidCampaignFlags initializer = new GbraidCampaignFlags();
        this.lazy = new Lazy(initializer);
    }

    @Override
    public final Object get() {
        return (GbraidCampaignFlags) this.lazy.get();
    }
}
