/*
 * Wraps observer in a DragObserverLambda, hands it to pointerScope.handleGestures and suspends
 * until that call returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DragObserverRunner(
    private val pointerScope: PointerInputScope,
    private val observer: DragObserver,
) {

    suspend operator fun CoroutineScope.invoke() {
        pointerScope.handleGestures(DragObserverLambda(observer))
    }
}
