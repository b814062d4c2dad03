/*
 * Turns the child transition into a snapshot flow and passes each value to an observer that also
 * gets this producer scope and the dispose state.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

class TransitionChildCollector(
    private val childTransition: TransitionState,
    private val shouldDisposeBlockUpdated: ReadOnlyState,
) {

    suspend fun ValueProducerScope.collectChildren() {
        snapshotFlow(ChildTransitionReader(childTransition))
            .collect(ChildTransitionObserver(this, childTransition, shouldDisposeBlockUpdated))
    }
}
