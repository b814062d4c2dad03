/*
 * Runs the block repeatedly while the given context is active, awaiting a Final pointer pass after
 * each attempt, including attempts cut short by a cancellation.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.isActive

class CancelSafeRunner(
    private val currentContext: CoroutineContext,
    private val block: suspend (ValueList2) -> Unit,
) {
    suspend fun run(scope: ValueList2) {
        var attempt = scope
        while (currentContext.isActive) {
            try {
                block.invoke(attempt)
                NodeTraverser.awaitPass(attempt, PointerEventPass.Final)
            } catch (e: CancellationException) {
                // A cancellation raised while the outer context is still active is absorbed, so
                // only a real outer cancellation ends the loop.
                if (!currentContext.isActive) throw e
                NodeTraverser.awaitPass(attempt, PointerEventPass.Final)
            }
        }
    }
}
