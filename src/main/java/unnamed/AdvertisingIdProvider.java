/*
 * Caches advertising-ID lookups per key string and also creates six persisted long preferences,
 * each defaulting to 0, from the runtime's preference store. getAdvertisingIdInfo returns a cached
 * entry while it is still fresh. Otherwise it queries AdvertisingIdLookup and stores the answer
 * with a new expiry time. If the lookup reports NameNotFoundException, a stale entry may be reused
 * within a longer window. getHashedAdvertisingId hashes either the looked-up ID or a fixed
 * constant string and returns the digest as uppercase hex.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

public final class AdvertisingIdProvider extends InitializableComponent {

    /**
     * Maps the caller's key string to a CacheKey3 holding the ID text, the enabled flag and an
     * expiry instant measured in SystemClock.elapsedRealtime milliseconds.
     */
    public final HashMap advertisingIdCache;
    public final PersistentLongPreference lastDeleteStale;
    public final PersistentLongPreference lastDeleteStaleBatch;
    public final PersistentLongPreference backoff;
    public final PersistentLongPreference lastUpload;
    public final PersistentLongPreference lastUploadAttempt;
    public final PersistentLongPreference midnightOffset;

    public AdvertisingIdProvider(com.google.android.gms.measurement.internal.OooO0o service) {
        super(service);
        advertisingIdCache = new HashMap();
        PreferenceStore2 preferenceStore2 = ((MeasurementRuntime) appMeasurement).preferenceStore;
        // The store is checked before each preference is built, so construction fails early if the
        // runtime has not initialized it.
        MeasurementRuntime.checkInitialized(preferenceStore2);
        lastDeleteStale = new PersistentLongPreference(preferenceStore2, "last_delete_stale", 0L);
        PreferenceStore2 preferenceStore22 = ((MeasurementRuntime) appMeasurement).preferenceStore;
        MeasurementRuntime.checkInitialized(preferenceStore22);
        lastDeleteStaleBatch = new PersistentLongPreference(preferenceStore22, "last_delete_stale_batch", 0L);
        PreferenceStore2 preferenceStore23 = ((MeasurementRuntime) appMeasurement).preferenceStore;
        MeasurementRuntime.checkInitialized(preferenceStore23);
        backoff = new PersistentLongPreference(preferenceStore23, "backoff", 0L);
        PreferenceStore2 preferenceStore24 = ((MeasurementRuntime) appMeasurement).preferenceStore;
        MeasurementRuntime.checkInitialized(preferenceStore24);
        lastUpload = new PersistentLongPreference(preferenceStore24, "last_upload", 0L);
        PreferenceStore2 preferenceStore25 = ((MeasurementRuntime) appMeasurement).preferenceStore;
        MeasurementRuntime.checkInitialized(preferenceStore25);
        lastUploadAttempt = new PersistentLongPreference(preferenceStore25, "last_upload_attempt", 0L);
        PreferenceStore2 preferenceStore26 = ((MeasurementRuntime) appMeasurement).preferenceStore;
        MeasurementRuntime.checkInitialized(preferenceStore26);
        midnightOffset = new PersistentLongPreference(preferenceStore26, "midnight_offset", 0L);
    }

    public final Pair getAdvertisingIdInfo(String str) {
        ensureInitialized();
        MeasurementRuntime runtime = (MeasurementRuntime) appMeasurement;
        BitmapTarget bitmapTarget = runtime.bitmapTarget;
        ConfigCache configCache = runtime.configCache;
        bitmapTarget.getClass();
        // Elapsed realtime is monotonic since boot, so changes to the wall clock do not shorten or
        // extend cache lifetimes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        CacheKey3 saveOrRefreshGroup = (CacheKey3) advertisingIdCache.get(str);
        // The stored timestamp is the expiry instant, not the store time. For example, an entry
        // stored at 1000 with a refresh duration of 500 has timestamp 1500 and is returned for any
        // call before 1500.
        if (saveOrRefreshGroup != null && elapsedRealtime < saveOrRefreshGroup.timestamp) {
            return new Pair(saveOrRefreshGroup.key, saveOrRefreshGroup.flag);
        }
        // This is the expiry for a fresh entry: now plus the per-key refresh duration from the
        // config cache.
        long duration = configCache.getDuration(str, Flags.refreshFlag) + elapsedRealtime;
        try {
            KindLabel info;
            try {
                // getInfo may throw NameNotFoundException without declaring it
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                info = AdvertisingIdLookup.getInfo(runtime.context);
            } catch (PackageManager.NameNotFoundException unused) {
                // The stale window extends past expiry by the stale duration. With timestamp 1500
                // and a stale duration of 1000, the old entry is still returned up to 2500, and it
                // is not re-stored.
                if (saveOrRefreshGroup != null && elapsedRealtime < saveOrRefreshGroup.timestamp + configCache.getDuration(str, Flags.staleFlag)) {
                    return new Pair(saveOrRefreshGroup.key, saveOrRefreshGroup.flag);
                }
                info = null;
            }
            // A null result returns the constant pair without touching the cache, so the next call
            // queries again.
            if (info == null) {
                return new Pair("00000000-0000-0000-0000-000000000000", false);
            }
            // A null label becomes an empty string, so cached keys are never null.
            saveOrRefreshGroup = info.label != null ? new CacheKey3(info.label, duration, info.enabled) : new CacheKey3("", duration, info.enabled);
        } catch (Exception e) {
            LoggerHolder loggerHolder = runtime.logger;
            MeasurementRuntime.checkLogger(loggerHolder);
            loggerHolder.debugLogger.error(e, "Unable to get advertising id");
            saveOrRefreshGroup = new CacheKey3("", duration, false);
        }
        advertisingIdCache.put(str, saveOrRefreshGroup);
        return new Pair(saveOrRefreshGroup.key, saveOrRefreshGroup.flag);
    }

    @Override
    public final void onInitialize() {
    }

    /**
     * When z is false the lookup is skipped and the constant string is hashed instead. The result
     * is null when no digest is available.
     */
    public final String getHashedAdvertisingId(String str, boolean z) {
        ensureInitialized();
        String str2 = "00000000-0000-0000-0000-000000000000";
        if (z) {
            str2 = (String) getAdvertisingIdInfo(str).first;
        }
        MessageDigest messageDigest = BundleUtils.getMessageDigest();
        if (messageDigest == null) {
            return null;
        }
        Locale locale = Locale.US;
        // Signum 1 makes BigInteger read the digest bytes as non-negative. %032X left-pads with
        // zeros to at least 32 uppercase hex digits, and a digest longer than 16 bytes gives more.
        // getBytes uses the platform default charset.
        return String.format(locale, "%032X", new BigInteger(1, messageDigest.digest(str2.getBytes())));
    }
}
