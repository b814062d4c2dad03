/*
 * Turns block into a flow. It runs block through a manager and emits the result, then reruns block
 * each time the channel delivers something. The loop never ends on its own, so only an exception
 * or cancellation stops it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ScopedEmitter<T>(
    private val externalManager: ManagerHolder<T>?,
    private val block: Provider2<T>,
) {

    suspend fun FlowCollector<T?>.emitScoped() {
        val manager = externalManager ?: ManagerHolder<T>().also { it.memory = MemoryAccessorImpl() }
        val channel = ChannelFactory.create(1, 6, null)

        try {
            var prevValue = manager.run(channel, block)
            emit(prevValue)
            channel.receive()
            while (true) {
                val value = manager.run(channel, block)
                // Comparison uses equals, so a rerun yielding an equal value emits nothing.
                if (value != prevValue) {
                    emit(value)
                    prevValue = value
                }
                channel.receive()
            }
        } finally {
            // Runs on every exit path and passes the channel to the memory's dispose before a
            // locally created manager is closed.
            manager.memory?.dispose(channel)

            // no external manager was passed in, so we need to dispose it ourselves
            if (externalManager == null) {
                val memoryAccessor = checkNotNull(manager.memory) {
                    "Called dispose on a manager that has been disposed of"
                }
                memoryAccessor.close()
                manager.memory = null
            }
        }
    }
}
