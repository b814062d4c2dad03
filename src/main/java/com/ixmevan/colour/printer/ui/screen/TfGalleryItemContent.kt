/*
 * Renders one gallery grid cell: takes the image at the given index and hands it to ImageGridItem.
 * Both callbacks are wrapped so each one reports that index back to the owner.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixmevan.colour.printer.bean.FtImageInfo

/**
 * 图库网格单项内容
 */
class TfGalleryItemContent(
    private val items: List<FtImageInfo>,
    private val onImagePreviewClick: (BaImageComposeUiState.ImagePreviewState, Int) -> Unit,
    private val onImageClick: (Int) -> Unit,
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must be inside items, or this throws.
        val info = items[index]
        ImageGridItem(
            item = info,
            index = index,
            onImagePreviewClick = { state -> onImagePreviewClick(state, index) },
            onImageClick = { onImageClick(index) },
        )
    }
}
