/*
 * Sends element through sender and wraps the outcome in a ChannelResultValue: Unit on success, or
 * Closed holding the thrown exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TrySendWrapper<T>(
    private val sender: SendBlockingSource<T>,
    private val element: T,
) {

    suspend operator fun CoroutineScope.invoke(): Any {
        val result = runCatching { sender.send(element) }
        return ChannelResultValue(
            if (result.isFailure) Closed(result.exceptionOrNull()) else Unit,
        )
    }
}
