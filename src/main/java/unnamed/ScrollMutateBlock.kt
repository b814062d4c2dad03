/*
 * Wraps the block together with this tracker, then runs it under scrollPriority, mutex and
 * scrollScope through a PriorityMutateBlock inside coroutineScope, which waits for its child
 * coroutines.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun ValueTracker.scrollMutateBlock(
    scrollPriority: MutatePriority,
    block: suspend CoroutineScope.() -> Unit,
) {
    coroutineScope(
        PriorityMutateBlock(
            scrollPriority, mutex,
            ScrollMutateInnerBlock(this, block, null),
            scrollScope, null
        )
    )
}
