package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the writeable flag and updates the input session for every new value.
 */
internal fun collectWriteableCoroutine(
    state: FieldState,
    writeableDelegate: StateHolder,
    textInputService: TextInputController,
    manager: SelectionManager,
    imeOptions: ImeSettings,
): suspend CoroutineScope.() -> Unit = {
    try {
        // snapshotFlow re-reads the delegate after each snapshot change and emits only values that
        // differ from the previous one.
        snapshotFlow(DelegateValueReader(writeableDelegate, 0))
            .collect(InputSessionCollector(state, textInputService, manager, imeOptions, 0))
    } finally {
        // The session is closed however the collection ends.
        endInputSession(state)
    }
}
