package com.ixmevan.colour.printer.ui.screen

import androidx.compose.ui.geometry.Offset

/**
 * Forwards tap coordinates with image index to preview callback.
 */
internal class ImagePreviewTapListener(
    private val onImagePreviewClick: (Int, Offset) -> Unit,
    private val index: Int
) : (Offset) -> Unit {
    override fun invoke(tapOffset: Offset) {
        // The index is fixed at construction, so each listener serves one item.
        onImagePreviewClick(index, tapOffset)
    }
}
