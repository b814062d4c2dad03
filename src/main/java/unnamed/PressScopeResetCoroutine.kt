/*
 * Marks the press scope released, then unlocks its fetch mutex only if it is currently locked.
 */
package unnamed

object PressScopeResetCoroutine {
    suspend fun PressScopeResetCoroutine(pressScope: PressScope) {
        pressScope.released = true
        val fetchMutex = pressScope.fetchMutex
        if (fetchMutex.isLocked()) {
            fetchMutex.unlock(null)
        }
    }
}
