/*
 * Turns a tap on a grid item into a position relative to the item's size and hands it to the
 * callback, so callers get 0..1 fractions independent of pixel dimensions.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Reports a tap as an offset relative to the element size (0..1 on each axis).
 */
internal class ImageGridItemTapHandler(
    private val onImageClick: (Offset) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { tapOffset -> dispatchImageTap(this, onImageClick, tapOffset) }
        )
    }

    private fun dispatchImageTap(scope: PointerInputScope, onImageClick: (Offset) -> Unit, tapOffset: Offset) {
        // A tap at (50, 30) on a 200x100 element yields (0.25, 0.3); a zero width or height gives
        // infinite or NaN components.
        val normalizedOffset = Offset(
            tapOffset.x / scope.size.width,
            tapOffset.y / scope.size.height
        )
        onImageClick(normalizedOffset)
    }
}
