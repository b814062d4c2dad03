/*
 * Waits for the owner to be ready, then takes any pending text and packed range. When a target
 * exists and both values are non-empty, it runs a FutureUpdateTask in the holder's context.
 */
package unnamed

suspend fun StatusUpdateCoroutine(owner: CoroutineOwner) {
    owner.awaitReady()
    val pending =
        CoroutineOwner.findPending(owner)
    if (pending != null) {
        val text = pending.first as String
        val range = (pending.second as Dimens2).packedValue
        val target = owner.target
        if (target != null) {
            // This cast throws ClassCastException when the target is not a FutureHolder.
            val holder = target as FutureHolder
            if (!(text.isEmpty() || Dimens2.isEmpty(range))) {
                val future =
                    WeakRefFuture(
                        range,
                        null,
                        holder, text
                    )
                Iterables.runInContext(
                    holder.context,
                    FutureUpdateTask(holder, future, null)
                )
            }
        }
    }
    // This is reached on every normal return, including when nothing was pending.
    owner.done = true
}
