/*
 * Calls onPress with pressScope as its receiver and a ContentScope built from the position of the
 * second down event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class SecondDownHandler(
    private val onPress: suspend PressGestureScope.(ContentScope) -> Unit,
    private val pressScope: PressScope,
    private val secondDown: PointerEvent,
) {

    suspend operator fun CoroutineScope.invoke() {
        val secondDownPosition = secondDown.position
        val contentScope = ContentScope(secondDownPosition)
        onPress(pressScope, contentScope)
    }
}
