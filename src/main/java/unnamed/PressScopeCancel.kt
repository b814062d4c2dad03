/*
 * Invoking it calls cancel on the captured pressScope; the CoroutineScope receiver is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class PressScopeCancel(private val pressScope: PressScope) {

    suspend operator fun CoroutineScope.invoke() {
        pressScope.cancel()
    }
}
