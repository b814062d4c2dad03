/*
 * Receives elements from owner.channel and passes each to owner.handler, stopping once
 * decrementing the shared owner.pool.count reaches zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class ConcurrentWorkerLoop<T>(private val owner: ScopedChannelHost<T>) {

    suspend operator fun CoroutineScope.invoke() {
        // check(false) always throws IllegalStateException, so a non-positive count aborts the
        // worker.
        if (owner.pool.count.get() <= 0) {
            check(false)
            return
        }

        while (true) {
            owner.scope.coroutineContext.ensureActive()
            val handler = owner.handler
            val element = owner.channel.receive()
            handler(element)

            if (owner.pool.count.decrementAndGet() == 0) return
        }
    }
}
