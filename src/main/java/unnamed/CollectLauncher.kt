/*
 * Passes a Request wrapping the holder to the node updater's options handler, doing nothing when
 * it is null.
 */
package unnamed

class CollectLauncher(
    private val nodeUpdater: NodeUpdater,
    private val holder: LongHolder,
) {
    suspend operator fun invoke() {
        nodeUpdater.options?.let { handler ->
            val request = Request(holder = holder)
            handler.handle(request)
        }
    }
}
