/*
 * Message with four optional fields: a config sub-message, a number-filter options sub-message, an
 * enabled flag and a label string. Presence of each is tracked by bits 1, 2, 4 and 8 of zzb,
 * independent of the stored value. Getters for unset sub-messages return that type's default
 * instance instead of null. dynamicMethod answers the message runtime's numbered requests, and the
 * static block creates and registers the shared default instance.
 */
package unnamed;

public final class ProtoSettings extends FilterDefinition {
    private static final ProtoSettings DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message runtime.
    private int zzb;
    private ConfigMessage zzd;
    private NumberFilter zze;
    private boolean zzf;
    /**
     * The label starts as an empty string, so it is non-null until setLabel stores something else.
     */
    private String zzg = "";

    public final boolean hasConfig() {
        return (this.zzb & 1) != 0;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.zzd;
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public final boolean hasOptions() {
        return (this.zzb & 2) != 0;
    }

    public final NumberFilter getOptions() {
        NumberFilter options = this.zze;
        return options == null ? NumberFilter.getDefaultInstance() : options;
    }

    public final boolean hasEnabled() {
        return (this.zzb & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.zzf;
    }

    public final boolean hasLabel() {
        return (this.zzb & 8) != 0;
    }

    public final String getLabel() {
        return this.zzg;
    }

    public final void setLabel(String label) {
        // The presence bit is set before the value is stored; no null check is made on label.
        this.zzb |= 8;
        this.zzg = label;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        // Requests are numbered from 1: method 1 yields byte 1, 3 the message info, 4 a new
        // instance, 5 a builder over the default and 6 the default itself; 2 and any other number
        // reach throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                result = (byte)1;
                break;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", "", ""};
                ProtoSettings instance = DEFAULT_INSTANCE;
                result = new RawMessageInfo2(instance, "", fieldInfo);
                break;
            case 3:
                result = new ProtoSettings();
                break;
            case 4:
                result = new ProtoSettingsBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }

        return result;
    }

    static {
        ProtoSettings instance = new ProtoSettings();
        DEFAULT_INSTANCE = instance;
        // Registration lets the runtime find the default instance by class.
        FilterDefinition.registerDefaultInstance(ProtoSettings.class, instance);
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
