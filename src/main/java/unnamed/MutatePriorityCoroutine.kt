/*
 * Runs block on receiver while holding the lock OooO0O0, so calls run one at a time, after
 * recording a request built from priority and the caller's Job.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal suspend fun <T, R> unnamed.MutatePriorityCoroutine(
    scope: CoroutineScope,
    priority: MutatePriority,
    receiver: T,
    block: suspend T.() -> R
): R {
    // Throws IllegalStateException if the scope carries no Job.
    val currentJob = checkNotNull(scope.coroutineContext[Job])
    val mutateRequest = j72(priority, currentJob)
    o72.OooO00o(this, mutateRequest)

    // The lock is released even when block throws.
    return OooO0O0.withLock {
        try {
            receiver.block()
        } finally {
            // Only clear the current request if no newer one has replaced it
            OooO00o.compareAndSet(mutateRequest, null)
        }
    }
}
