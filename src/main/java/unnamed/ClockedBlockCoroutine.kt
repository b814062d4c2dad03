/*
 * Runs the block with this scope and the parent frame clock.
 */
package unnamed

suspend fun CoroutineScope.ClockedBlockCoroutine(block: suspend (CoroutineScope, FrameClock) -> Any?, parentFrameClock: FrameClock) {
    block(this, parentFrameClock)
}
