/*
 * Exposes SettingsValues.DEFAULT as a constant to code that uses this interface.
 */
package unnamed;

public interface SettingsDefaults {
    public static final SettingsValues DEFAULT = SettingsValues.DEFAULT;
}
