/*
 * Receives deltas from the animator's channel one at a time and animates its target with each,
 * passing 6dp and 1dp converted to pixels through its density. The loop returns once the context
 * is inactive, and the finally block clears job on every exit.
 */
package unnamed

import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.flingAnimationLoop(loop: FlingAnimator) {
    try {
        if (!coroutineContext.isActive) return
        while (true) {
            val delta = loop.channel.receive()
            val scrollThreshold = with(loop.density) { 6.dp.toPx() }
            val velocityThreshold = with(loop.density) { 1.dp.toPx() }
            loop.animate(loop.target, delta, scrollThreshold, velocityThreshold)
            if (!coroutineContext.isActive) return
        }
    } finally {
        loop.job = null
    }
}
