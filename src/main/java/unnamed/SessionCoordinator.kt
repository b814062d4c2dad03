/*
 * Keeps a held session record in step with the process lifecycle, launching asynchronous work only
 * when needed. Construction launches a SessionInitializer. start sets the active flag and launches
 * a SessionStarter only if the held data is expired or does not match the current process; with no
 * data held yet, it only sets pendingSessionUpdate. pause clears the flag and launches a
 * SessionPauser when data exists. The companion's updateSessionId pushes a changed session ID into
 * every subscriber cache and marks each cache's open session with an aqs file.
 */
package unnamed

import com.google.firebase.sessions.SharedSessionRepositoryImpl
import com.google.firebase.sessions.api.SessionSubscriber

import java.io.IOException

import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit

class SessionCoordinator(
    settings: FractionPair,
    sessionFactory: SessionFactory,
    sessionIds: SessionIdGenerator,
    timeProvider: Clock,
    subscriberCallback: SuspendingDataSource,
    sessionsConfig: ProcessInfoProvider,
    coroutineContext: CoroutineContext,
) {

    companion object {
        suspend fun updateSessionId(
            coordinator: SessionCoordinator,
            sessionId: String,
            type: SharedSessionRepositoryImpl.NotificationType
        ) {
            if (coordinator.currentSessionId.equals(sessionId).not()) {
                coordinator.currentSessionId = sessionId
            } else {
                return
            }

            val result = SessionStore.instance.fetchCaches()
            result.values.forEach { subscriber ->
                val details = SessionIdEntry(sessionId)
                details.toString()
                val cache = subscriber.cache
                // Locking on the cache makes the ID check, marker file creation and ID update one
                // step for any other code that locks the same cache.
                synchronized(cache) {
                    if (cache.qualitySessionId != sessionId) {
                        val fileStore = cache.fileStore
                        val openSessionId = cache.openSessionId
                        if (openSessionId != null) {
                            try {
                                // An IOException from creating the marker file is swallowed, so
                                // the cache's quality session ID is still updated without the
                                // file.
                                fileStore.sessionFile(openSessionId, "aqs.$sessionId").createNewFile()
                            } catch (e: IOException) {
                                // ignored
                            }
                        }
                        cache.qualitySessionId = sessionId
                    }
                }

                when (type) {
                    SharedSessionRepositoryImpl.NotificationType.GENERAL -> {
                        SessionSubscriber.Name.CRASHLYTICS.toString()
                    }

                    SharedSessionRepositoryImpl.NotificationType.FALLBACK -> {
                        SessionSubscriber.Name.CRASHLYTICS.toString()
                    }
                }
            }
        }
    }

    val settings: FractionPair
    val repository: SessionFactory
    val sessionIds: SessionIdGenerator
    val timeProvider: Clock
    val subscriberCallback: SuspendingDataSource
    val sessionsConfig: ProcessInfoProvider
    val coroutineContext: CoroutineContext
    /**
     * Null means no session data is held yet; start then only sets pendingSessionUpdate, and pause
     * launches nothing.
     */
    var localSessionData: SessionData? = null
    var sessionActive: Boolean = false
    var pendingSessionUpdate: Boolean = false
    var currentSessionId: String = ""

    init {
        this.settings = settings
        this.repository = sessionFactory
        this.sessionIds = sessionIds
        this.timeProvider = timeProvider
        this.subscriberCallback = subscriberCallback
        this.sessionsConfig = sessionsConfig
        this.coroutineContext = coroutineContext
        this.currentSessionId = ""
        val type = SharedSessionRepositoryImpl.NotificationType.GENERAL
        // Initialization runs asynchronously in a scope built from the supplied context, so the
        // constructor can return before it finishes.
        CollectionHelpersKt.launch(CoroutineUtils.scope(coroutineContext), null, null, SessionInitializer(this), 3)
    }

    fun pause() {
        sessionActive = false
        val localSessionData = localSessionData
        if (localSessionData != null) {
            sessionsConfig.processId()
            CollectionHelpersKt.launch(
                CoroutineUtils.scope(coroutineContext),
                null,
                null,
                SessionPauser(this),
                3
            )
        }
    }

    fun start() {
        sessionActive = true
        val vc = localSessionData
        if (vc == null) {
            pendingSessionUpdate = true
            return
        }
        sessionsConfig.processId()

        // isSessionExpired is checked first; shouldSendSession runs only when the session has not
        // expired.
        if (isSessionExpired(vc) || shouldSendSession(vc)) {
            CollectionHelpersKt.launch(CoroutineUtils.scope(coroutineContext), null, null, SessionStarter(this, vc), 3)
        }
    }

    /**
     * Returns true when there is no session map, no entry for this process, or an entry whose pid
     * or uuid differs from the current process's values.
     */
    fun shouldSendSession(vc: SessionData): Boolean {
        val map = vc.sessionMap
        if (map != null) {
            val ms = map[sessionsConfig.processId()] as ProcessInfo?
            val z = ms == null || ms.pid != sessionsConfig.processIdValue ||
                ms.uuid != sessionsConfig.lazyUserAgent.value

            if (z) {
                sessionsConfig.processId()
            }
            return z
        }
        sessionsConfig.processId()
        return true
    }

    fun isSessionExpired(vc: SessionData): Boolean {
        val ow = vc.startTime
        if (ow != null) {
            val xc = vc.sessionInfo
            val ow1 = timeProvider.now()
            // Elapsed time is the clock's current millis minus the start millis, read as
            // milliseconds.
            val elapsed = BaseCodec.differenceMillis(ow1.millis - ow.millis, DurationUnit.MILLISECONDS)
            val md = settings
            val yj = md.primary.resolveFraction()
            var l: Long
            // The primary fraction is used if it is positive and not unlimited, else the fallback
            // under the same test, else 30 minutes; for example, a primary of 0 and an unlimited
            // fallback give 30 minutes.
            if (yj == null || (yj.value.also { l = it }) <= 0 || CacheDuration.isUnlimited(l)) {
                val yj1 = md.fallback.resolveFraction()
                if (yj1 == null || (yj1.value.also { l = it }) <= 0 || CacheDuration.isUnlimited(l)) {
                    l = BaseCodec.durationOf(30, DurationUnit.MINUTES)
                }
            }
            // The session counts as expired only when elapsed time is strictly greater than the
            // timeout, so elapsed time exactly equal to it is not expired.
            val z = CacheDuration.compare(elapsed, l) > 0
            if (z) {
                xc.name
            }
            return z
        } else {
            // Without a start time, the session is never treated as expired.
            val xc = vc.sessionInfo
            xc.name
            return false
        }
    }
}
