/*
 * Caches a long kept in shared preferences under one key. The first getValue reads it, falling
 * back to the default, and later calls return the cache. setValue writes through apply and updates
 * the cache at once.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

/**
 * Caches a long value stored in shared preferences under a key.
 */
public final class PersistentLongPreference {
    public final PreferenceStore2 preferences;
    public final String key;
    public final long defaultValue;
    public long cachedValue;
    public boolean loaded;

    public PersistentLongPreference(PreferenceStore2 preferences, String key, long defaultValue) {
        Objects.requireNonNull(preferences);
        this.preferences = preferences;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // Loads at most once; after that, changes made to the preferences elsewhere are not seen.
        if (!loaded) {
            loaded = true;
            cachedValue = preferences.getSharedPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences sharedPreferences = preferences.getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, value);
        edit.apply();
        // loaded is left as it was, so a later first getValue still reads the preferences, which
        // hold the new value in memory after apply.
        cachedValue = value;
    }
}
