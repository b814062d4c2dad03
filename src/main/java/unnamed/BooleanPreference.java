/*
 * Reads one boolean lazily from the store's shared preferences, caches it, and writes changes back
 * with an asynchronous apply.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final boolean defaultValue;
    public boolean loaded;
    public final String key;
    public final PreferenceStore2 storage;
    public boolean value;

    public BooleanPreference(PreferenceStore2 storage, String key, boolean defaultValue) {
        this.storage = storage;
        ArgumentChecks.checkNotNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getBoolean2() {
        // The first read loads the value from preferences and marks it loaded. Later reads return
        // the cached field.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.storage.getPreferences().getBoolean(this.key, this.defaultValue);
        }

        return this.value;
    }

    public final void setBoolean(boolean newValue) {
        SharedPreferences.Editor editor = this.storage.getPreferences().edit();
        editor.putBoolean(this.key, newValue);
        editor.apply();
        // Updates the cache without setting loaded. A first read after this still reloads, and it
        // sees the new value because apply updates the in-memory preferences at once.
        this.value = newValue;
    }
}
