package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

public final class LogTask implements Runnable {
    public final int kind;
    public final Object headers;

    public final Object target;

    public final int index;
    public final String message;

    public final Object error;

    public final Object bytes;

    public LogTask(Logger2 log2, int i, String str, Object obj, Object obj2, Object obj3) {
        this.kind = 0;
        this.index = i;
        this.message = str;
        this.target = obj;
        this.error = obj2;
        this.bytes = obj3;
        this.headers = log2;
    }

    public LogTask(String data, ResponseCallback callback, int result, IOException headers, byte[] target, Map error) {
        this.kind = 1;
        Preconditions.checkNotNull(callback);
        this.target = callback;
        this.index = result;
        this.error = headers;
        this.bytes = target;
        this.message = data;
        this.headers = error;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Logger2 log2 = (Logger2) this.headers;
                PreferenceStore2 preferenceStore2 = ((AppMeasurementContext) log2.context).preferenceStore;
                AppMeasurementContext.ensureInitialized(preferenceStore2);
                if (!preferenceStore2.initialized) {
                    Log.println(6, log2.getTag(), "Persisted config not initialized. Not logging error/warn");
                    return;
                }
                if (log2.lastChar == '\u0000') {
                    ConfigCache configCache = ((AppMeasurementContext) log2.context).configCache;
                    if (configCache.mainProcess == null) {
                        synchronized (configCache) {
                            if (configCache.mainProcess == null) {
                                AppMeasurementContext measurementContext = (AppMeasurementContext) configCache.context;
                                ApplicationInfo applicationInfo = measurementContext.context.getApplicationInfo();
                                String applicationId = ListCallbackBase.getCurrentProcessName();
                                if (applicationInfo != null) {
                                    String processName = applicationInfo.processName;
                                    configCache.mainProcess = processName != null && processName.equals(applicationId);
                                }
                                if (configCache.mainProcess == null) {
                                    configCache.mainProcess = Boolean.TRUE;
                                    Logger2 logger2 = measurementContext.logger;
                                    AppMeasurementContext.ensureLogger(logger2);
                                    logger2.errorLogger.log("My process not in the list of running processes");
                                }
                            }
                        }
                    }
                    if (configCache.mainProcess.booleanValue()) {
                        log2.lastChar = 'C';
                    } else {
                        log2.lastChar = 'c';
                    }
                }
                if (log2.lastId < 0L) {
                    ((AppMeasurementContext) log2.context).configCache.reload();
                    log2.lastId = 133005L;
                }
                int i = this.index;
                char c = log2.lastChar;
                long lastId = log2.lastId;
                String str = this.message;
                Object target = this.target;
                Object error = this.error;
                Object bytes = this.bytes;
                char codeChar = "".charAt(i);
                String formatMessage = Logger2.formatMessage(true, str, target, error, bytes);
                int prefixLength = String.valueOf(codeChar).length() + 1 + String.valueOf(c).length()
                        + String.valueOf(lastId).length() + 1;
                String entry = new StringBuilder(prefixLength + formatMessage.length()).append("2").append(codeChar)
                        .append(c).append(lastId).append(":").append(formatMessage).toString();
                if (entry.length() > 1024) {
                    entry = entry.substring(0, 1024);
                }
                CacheEntry cacheEntry = preferenceStore2.cache;
                if (cacheEntry != null) {
                    String str2 = (String) cacheEntry.entries;
                    PreferenceStore2 preferenceStore22 = (PreferenceStore2) cacheEntry.cache;
                    preferenceStore22.ensureLoaded();
                    if (((PreferenceStore2) cacheEntry.cache).getPreferences().getLong((String) cacheEntry.keyFactory, 0L) == 0L) {
                        cacheEntry.resetTimestamps();
                    }
                    long count = preferenceStore22.getPreferences().getLong((String) cacheEntry.directory, 0L);
                    if (count <= 0) {
                        SharedPreferences.Editor edit = preferenceStore22.getPreferences().edit();
                        edit.putString(str2, entry);
                        edit.putLong((String) cacheEntry.directory, 1L);
                        edit.apply();
                        return;
                    }
                    DeviceUtils deviceUtils = ((AppMeasurementContext) preferenceStore22.context).deviceUtils;
                    AppMeasurementContext.ensureInitialized(deviceUtils);
                    long nextLong = deviceUtils.getRandom().nextLong() & Long.MAX_VALUE;
                    long newCount = count + 1;
                    long threshold = Long.MAX_VALUE / newCount;
                    SharedPreferences.Editor edit2 = preferenceStore22.getPreferences().edit();
                    if (nextLong < threshold) {
                        edit2.putString(str2, entry);
                    }
                    edit2.putLong((String) cacheEntry.directory, newCount);
                    edit2.apply();
                    return;
                }
                return;
            }
            default: {
                ((ResponseCallback) this.target).onResult(this.message, this.index, (Throwable) this.error, (byte[]) this.bytes, (Map) this.headers);
            }
        }
    }
}
