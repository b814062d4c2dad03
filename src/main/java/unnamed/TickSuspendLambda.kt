/*
 * Reads the offset's value and discards it, returning nothing.
 */
package unnamed

class TickSuspendLambda {
    suspend operator fun invoke(scope: CoroutineContextHolder, offset: ContentScope) {
        val offsetValue = offset.value
    }
}
