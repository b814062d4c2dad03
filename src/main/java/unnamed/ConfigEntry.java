/*
 * Immutable record of one entry's version code, sort order, flags, name, label and enabled switch,
 * each set once in the constructor.
 */
package unnamed;

public final class ConfigEntry {
    public final boolean enabled;
    public final int sortOrder;
    public final int flags;
    public final int versionCode;
    public final String name;
    public final String label;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must pass
     * version code, sort order, flags, name, label, then enabled.
     */
    public ConfigEntry(int versionCode, int sortOrder, int flags, String name, String label, boolean enabled) {
        this.name = name;
        this.versionCode = versionCode;
        this.enabled = enabled;
        this.label = label;
        this.sortOrder = sortOrder;
        this.flags = flags;
    }
}
