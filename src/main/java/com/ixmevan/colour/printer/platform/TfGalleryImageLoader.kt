/*
 * Loads gallery images as Compose ImageBitmaps: grid thumbnails from a shared in-memory cache or
 * by sampled decoding, and preview images by full decoding. The suspend loaders switch to the IO
 * dispatcher. The two plain getters run on the calling thread: one only reads the cache, the other
 * decodes directly.
 */
package com.ixmevan.colour.printer.platform

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

object TfGalleryImageLoader {
    fun isFileExists(filePath: String): Boolean = FileUtils.isFileExists(filePath)

    /**
     * 网格用小图：先按候选路径查缓存，未命中再按 320x320 采样解码，成功后写入缓存。
     */
    suspend fun loadGridThumbnail(filePath: String): ImageBitmap? = withContext(Dispatchers.IO) {
        // Both loops walk the same candidate list in the same order, so the cache and decode
        // passes agree on which path wins.
        val probeList = candidateGridImagePaths(filePath)
        for (path in probeList) {
            // A cache hit on any candidate returns at once, even if an earlier candidate would
            // decode, so cached paths are never decoded again.
            TfGridThumbnailCache.get(path)?.let { return@withContext it.asImageBitmap() }
        }
        for (path in probeList) {
            decodeSampledBitmap(
                path,
                TfGalleryImageLoader_androidKt.TF_GRID_THUMBNAIL_SIZE_PX,
                TfGalleryImageLoader_androidKt.TF_GRID_THUMBNAIL_SIZE_PX
            )?.let { raw ->
                TfGridThumbnailCache.put(path, raw)
                return@withContext raw.asImageBitmap()
            }
        }
        // Null only when no candidate is cached and none decodes.
        null
    }

    /**
     * 预览图：依次尝试 .thm 换成 .jpg、.jpg 换成 .thm 后的路径，最后尝试原路径。
     */
    suspend fun loadPreviewImage(filePath: String): ImageBitmap? = withContext(Dispatchers.IO) {
        // String.replace swaps every occurrence. For "a.jpg" the first call gets "a.jpg" itself
        // and the second tries "a.thm". For "a.thm" the first call tries "a.jpg".
        val bmp = ImageUtils.getBitmap(filePath.replace(".thm", ".jpg"))
            ?: ImageUtils.getBitmap(filePath.replace(".jpg", ".thm")) ?: ImageUtils.getBitmap(filePath)
        bmp?.let { it.asImageBitmap() }
    }

    /** 仅从缓存同步读取候选路径的小图，不做解码。 */
    fun getGridThumbnail(path: String): ImageBitmap? {
        for (p in candidateGridImagePaths(path)) {
            val b = TfGridThumbnailCache.get(p) ?: continue
            return b.asImageBitmap()
        }
        return null
    }

    /** 在当前线程直接解码原路径的图片。 */
    fun getPreviewImage(path: String): ImageBitmap? {
        // Decodes at full size on the caller's thread, so calling it from the main thread blocks
        // the UI for large files.
        return ImageUtils.getBitmap(path)?.let { it.asImageBitmap() }
    }
}
