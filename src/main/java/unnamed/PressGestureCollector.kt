/*
 * Exposes a CoroutineScope extension that returns once pressScope's await call returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PressGestureCollector(
    private val pressScope: PressScope,
) {

    suspend fun CoroutineScope.awaitPress() {
        pressScope.await()
    }
}
