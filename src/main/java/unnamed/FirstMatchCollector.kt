/*
 * Values that predicate rejects are dropped, and the first accepted value is written into the
 * shared match reference. A MatchFoundException holding this collector then ends collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class FirstMatchCollector<R>(
    private val predicate: suspend (R) -> Boolean,
    private val match: Ref.ObjectRef<Any?>
) : FlowCollector<R> {
    override suspend fun emit(value: R) {
        if (predicate(value)) {
            // store the match and abort the upstream flow
            match.element = value
            throw MatchFoundException(this)
        }
    }
}
