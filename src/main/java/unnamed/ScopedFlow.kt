package unnamed

import kotlin.coroutines.coroutineContext

class ScopedFlow(
    private val action: Action,
    private val next: Flow,
) : Flow {

    override suspend fun collect(emitter: Emitter) {
        val scopedEmitter = ScopedEmitter(emitter, coroutineContext)
        try {
            action(scopedEmitter)
        } finally {
            // the wrapping emitter is released even when the action fails
            scopedEmitter.releaseIntercepted()
        }
        // Runs only after the action returns normally; next gets the original emitter, not the
        // scoped one.
        next.collect(emitter)
    }
}
