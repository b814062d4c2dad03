package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryHelper
import kotlinx.coroutines.delay
import kotlin.math.min
import unnamed.TfGalleryRoute

internal class TfLocalFilesLoader(
	private val activity: MainActivity,
	private val loadSessionId: Int
) {
	suspend fun run() {
		// All checks below run only after this pause.
		delay(TF_GALLERY_ANIMATION_DELAY_MS)
		// Abort when a newer load has started or the gallery route is no longer shown
		if (loadSessionId != activity.tfLoadSessionId) {
			return
		}
		if (activity.currentRoute != TfGalleryRoute) {
			return
		}
		val cameraFolders = CameraPrintManager.getInstance().cameraLocalPath
		val localImages = TfGalleryHelper.loadLocalImages(cameraFolders)
		// Loading files may take time, so the same checks repeat afterwards.
		if (loadSessionId != activity.tfLoadSessionId) {
			return
		}
		if (activity.currentRoute != TfGalleryRoute) {
			return
		}
		// Show a first batch at once, then stream the rest in chunks. A thumbnail that the card's listing
		// already added (onFtImageDownloaded) is not added twice.
		val initialCount = min(localImages.size, TF_GALLERY_INITIAL_BATCH_SIZE)
		// The loading flag is cleared even when no images exist, so an empty result shows an empty grid.
		if (initialCount > 0) {
			activity.tfImageList.addAll(localImages.subList(0, initialCount).filterNot { it in activity.tfImageList })
		}
		activity.tfIsLoading = false
		val remaining = localImages.subList(initialCount, localImages.size)
		remaining.chunked(TF_GALLERY_APPEND_BATCH_SIZE).forEach { batch ->
			delay(TF_GALLERY_APPEND_DELAY_MS)
			if (loadSessionId != activity.tfLoadSessionId) {
				return
			}
			if (activity.currentRoute != TfGalleryRoute) {
				return
			}
			activity.tfImageList.addAll(batch.filterNot { it in activity.tfImageList })
		}
	}
}
