/*
 * When the field holds a non-collapsed selection and its anchor is not an ExcludedAnchor, copies
 * the selected text to the clipboard setter; if cancelSelection is set, it first collapses the
 * selection to a caret at its end offset and sets the handle state to None.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import kotlinx.coroutines.CoroutineScope

class SelectionCancelCollector(
    private val currentOwner: TextSelectionController,
    private val cancelSelection: Boolean,
) {

    suspend fun CoroutineScope.cancelSelection() {
        var selectedText: StyledText? = null

        if (!currentOwner.fieldValue.selection.collapsed) {
            when {
                currentOwner.anchor is ExcludedAnchor -> Unit
                else -> {
                    selectedText = currentOwner.fieldValue.selectedText()

                    if (cancelSelection) {
                        // Collapse the selection to a single caret position
                        val newOffset = currentOwner.fieldValue.selection.endOffset
                        currentOwner.onSelectionChange(
                            TextSelectionController.createFieldValue(currentOwner.fieldValue.text, textSpanOf(newOffset, newOffset))
                        )

                        currentOwner.setHandleState(HandleState.None)
                    }
                }
            }
        }

        // selectedText was read before any collapse, so the copy still holds the original
        // selection; a null clipboardSetter skips the copy.
        selectedText?.let { text -> currentOwner.clipboardSetter?.setClip(text.toClipEntry()) }
    }
}
