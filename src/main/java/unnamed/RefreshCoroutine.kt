/*
 * Reloads at once unless a reload is already pending, in which case it hands over to
 * Refresher.reloadPending.
 */
package unnamed

private suspend fun Refresher.refreshCoroutine() {
    if (!pendingReload) {
        reload()
    } else {
        Refresher.reloadPending(this)
    }
}
