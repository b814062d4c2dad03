/*
 * Serves crash-reporting settings read from settingsProvider and refreshes them over HTTP when
 * they are stale. Each property getter reads the provider's current settings on every access, so a
 * refresh shows up without re-creating this object, and cacheDuration turns the stored seconds
 * into a Duration. fetchSettings runs one refresh at a time under a single mutex and runs a
 * ConfigFetchBlock on the HTTP client's background context.
 */
package unnamed

import android.os.Build
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SettingsFetcher(
    private val settingsRequest: Clock,
    private val cacheStore: CacheStore2,
    private val appInfo: AppInfo,
    private val httpClient: HttpClient2,
    private val settingsProvider: SettingsProvider,
) : SettingsSource {

    private val fetchMutex = Mutex()

    override val crashlyticsEnabled: Boolean? get() = settingsProvider.get().crashlyticsEnabled

    override val cacheDuration: Duration? get() = settingsProvider.get().cacheDuration?.toDuration(DurationUnit.SECONDS)

    override val scale: Double? get() = settingsProvider.get().scale

    override suspend fun fetchSettings() {
        // Nothing to do unless a fetch is already running or the stored settings are stale
        if (!fetchMutex.isLocked && !settingsProvider.isExpired()) return
        fetchMutex.withLock {
            // Checked again under the lock, so a caller that waited while another fetch ran does
            // not fetch again if that fetch refreshed the settings.
            if (settingsProvider.isExpired()) {
                val firebaseInstallationId = FetchResult.fetchPair(cacheStore)

                // An empty installation ID ends the fetch with no request, and withLock still
                // releases the mutex.
                if (firebaseInstallationId.first == "") return

                val headerOptions = mapOf(
                    "X-Crashlytics-Installation-ID" to firebaseInstallationId.first,
                    "X-Crashlytics-Device-Model" to SLASH_ESCAPER.escape("${Build.MANUFACTURER}${Build.MODEL}"),
                    "X-Crashlytics-OS-Build-Version" to SLASH_ESCAPER.escape(Build.VERSION.INCREMENTAL),
                    "X-Crashlytics-OS-Display-Version" to SLASH_ESCAPER.escape(Build.VERSION.RELEASE),
                    "X-Crashlytics-API-Client-Version" to "3.0.4",
                )

                withContext(
                    httpClient.backgroundContext,
                    ConfigFetchBlock(
                        httpClient,
                        headerOptions,
                        ConfigFetchCallback(this@SettingsFetcher, null),
                        StringEffectCoroutine(2, null),
                        null,
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * 24 hours in seconds: 24 × 3600 = 86400.
         */
        val MAX_AGE_SECONDS = 24.toDuration(DurationUnit.HOURS).toLong(DurationUnit.SECONDS).toInt()

        private val SLASH_ESCAPER = SlashEscaper("/")
    }
}
