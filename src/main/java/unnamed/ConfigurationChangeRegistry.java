/*
 * Contract for adding and removing MultiWindowModeListener instances as configuration-change
 * listeners.
 */
package unnamed;

public interface ConfigurationChangeRegistry {
    void addOnConfigurationChangedListener(MultiWindowModeListener listener);

    void removeOnConfigurationChangedListener(MultiWindowModeListener listener);
}
