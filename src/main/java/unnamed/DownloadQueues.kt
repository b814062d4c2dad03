package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The TF gallery's requests to download a picture's original: MainActivity queues a path and collects
 * the queue (OriginalDownloadCollector), one request after another.
 */
object DownloadQueues {
    @JvmField
    val fileQueue = MutableSharedFlow<String>(extraBufferCapacity = 64)
}
