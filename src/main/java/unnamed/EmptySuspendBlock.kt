/*
 * Private suspend function that returns Unit at once and never suspends.
 */
package unnamed

private suspend fun emptySuspendBlock() = Unit
