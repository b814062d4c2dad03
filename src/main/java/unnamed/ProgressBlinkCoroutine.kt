/*
 * Stops any previous job, then shows the owner until cancelled, blinking its opacity when repeat
 * is set.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

private suspend fun progressBlinkCoroutine(oldJob: MessageOutput?, owner: ProgressBlinker) {
    // Waiting for the old job to finish keeps it from running alongside this one.
    if (oldJob != null) {
        oldJob.cancel(null)
        oldJob.join()
    }
    try {
        owner.opacity.setValue(1.0f)
        if (!owner.repeat) {
            awaitCancellation()
        } else {
            // Toggles between shown and hidden every 500 ms until cancelled
            delay(500L)
            while (true) {
                owner.opacity.setValue(0.0f)
                delay(500L)
                owner.opacity.setValue(1.0f)
                delay(500L)
            }
        }
    } finally {
        // Cancellation always leaves the owner hidden.
        owner.opacity.setValue(0.0f)
    }
}
