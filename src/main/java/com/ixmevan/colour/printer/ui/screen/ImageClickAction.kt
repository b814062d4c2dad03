package com.ixmevan.colour.printer.ui.screen

/**
 * Forwards click event with image index to image click callback.
 */
internal class ImageClickAction(
    private val onImageClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Each click passes on the index captured at construction.
        onImageClick(index)
    }
}
