/*
 * Holds a SharedPreferences instance with a key set; only preferences is null-checked.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Set keys;

    public PreferenceStore(SharedPreferences preferences, Set keys) {
        // getClass forces a NullPointerException on null preferences.
        preferences.getClass();
        this.preferences = preferences;
        this.keys = keys;
    }
}
