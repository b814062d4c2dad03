/*
 * Fills a cache miss for an app id by loading the owning ConfigStore's database record for that
 * key, parsing its secondary bytes and storing the result back into the store. The entry for the
 * key is then read from the store's own cache, so the returned value is whatever putConfig left
 * there.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigCache2 extends BaseCache {

    public final ConfigStore owner;

    public ConfigCache2(ConfigStore configStore) {
        super(20);
        this.owner = configStore;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotEmpty(str);
        ConfigStore configStore = this.owner;
        configStore.ensureInitialized();
        Preconditions.checkNotEmpty(str);
        DatabaseHelper databaseHelper = configStore.serviceContext.database;
        com.google.android.gms.measurement.internal.OooO0o.OoooO(databaseHelper);
        NotificationBuilder2 record = databaseHelper.getRecord(str);
        // No stored record means nothing to cache, so the miss resolves to null.
        if (record == null) {
            return null;
        }
        Logger2 logger2 = ((AppMeasurementContext) configStore.appMeasurement).logger;
        AppMeasurementContext.checkLogger(logger2);
        logger2.verboseLogger.logInfo(str, "Populate EES config from database on cache miss. appId");
        configStore.putConfig(str, configStore.parseConfig(str, (byte[]) record.secondary));
        BaseCache cache = configStore.cache;
        LinkedHashMap snapshot;
        // Copy the cache's entries while holding its lock
        synchronized (cache.lock) {
            Set entries = ((LinkedHashMap) cache.store.map).entrySet();
            snapshot = new LinkedHashMap<>(entries.size());
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) cache.store.map).entrySet()) {
                snapshot.put(entry.getKey(), entry.getValue());
            }
        }
        // The lookup runs on the copy, outside the lock, and gives null if str is absent from it.
        return (ConfigEntry) snapshot.get(str);
    }
}
