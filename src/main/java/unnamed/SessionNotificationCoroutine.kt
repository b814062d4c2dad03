/*
 * Asks subscriberCallback to fetch session data; any Exception is caught and, only for an expired
 * session, triggers a fallback to fresh session info.
 */
package unnamed

import com.google.firebase.sessions.SharedSessionRepositoryImpl.NotificationType
import kotlinx.coroutines.launch

private suspend fun SessionCoordinator.SessionNotificationCoroutine(sessionData: SessionData) {
    try {
      subscriberCallback.fetch(sessionFetchBlock(this))
    } catch (exception: Exception) {
      exception.message
      // Failures on a session that has not expired are swallowed.
      if (isSessionExpired(sessionData)) {
        val newSessionInfo = repository.getSessionInfo(sessionData.sessionId)
        localSessionData = sessionData.copy(newSessionInfo, null)
        // Launched separately, so updateSessionId runs without waiting for sessionUpdate.
        CoroutineUtils.createScope(sessions.context).launch {
          sessionUpdate(sessions, newSessionInfo)
        }
        updateSessionId(newSessionInfo.sessionId, NotificationType.FALLBACK)
      }
    }
  }
