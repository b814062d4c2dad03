/*
 * Runs the suspending block in the caller's coroutine and returns its result unchanged.
 */
package unnamed

private suspend fun <T> runBlockCoroutine(block:suspend ()->T): T {
    return block()
}
