package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts a new input session on the host's text input service and suspends until the caller
 * is cancelled.
 */
internal fun sessionStartCoroutine(host: InputSessionHost): suspend (SessionScope) -> Nothing = { scope ->
    suspendCancellableCoroutine<Nothing> { cont ->
        val textInputService = host.textInputService
        val platformService = textInputService.platformService
        // The platform service is started before the session wrapping it is built and stored as
        // the current session.
        platformService.startInput()
        val session = InputSession(textInputService, platformService)
        textInputService.currentSession.set(session)
        // The session is only torn down once the waiting coroutine gets cancelled.
        cont.invokeOnCancellation(SessionCancellationHandler(scope, host))
    }
}
