/*
 * Returns whatever TimestampDelay.delay reports for this target and timestamp.
 */
package unnamed

internal suspend fun TimestampDelayCoroutine(
    target: DelayTarget,
    timestamp: Timestamp,
): Boolean {
    return TimestampDelay.delay(target, timestamp)
}
