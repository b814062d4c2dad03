/*
 * Collects the upstream flow and passes any caught error, along with the collector, to the error
 * handler.
 */
package unnamed

class CatchingFlow<T>
constructor(val upstream: Flow<T>, val errorHandler: ErrorHandler) :
    Flow<T> {

    override suspend fun collect(collector: Emitter<T>) {
        val e = Job2.collectCatching(upstream, collector)
        if (e != null) {
            errorHandler(collector, e)
        }
    }
}
