/*
 * Lists the .thm files in a local camera folder, tracks which ones the user picks, and turns a
 * confirmed pick into .jpg paths, a print intent or a gallery save. toggleSelection and
 * clearSelection change caller-owned path and index lists together with each item's isSelect flag.
 * buildConfirmSelectionResult then checks each pick for a readable .jpg, and the caller either
 * fetches the missing one or hands the ready list to createPrintIntent.
 */
package com.ixmevan.colour.printer.feature.tfgallery

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.utils.BitmapUtils
import com.ixmevan.colour.printer.utils.FTPListTask
import com.ixmevan.colour.printer.utils.FilePathUtils
import com.ixmevan.colour.printer.utils.MediaStoreUtils
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 相机媒体目录的本地图片列表，独立于 UI。
 */
object TfGalleryHelper {

    /**
     * When the local folder was empty, this polls up to 8 times at 150 ms (about 1.2 s) for
     * FTPListTask's names; otherwise it reads them once. An empty set means no names are known.
     */
    private suspend fun awaitAvailableCameraNames(listEmpty: Boolean): Set<String> {
        if (!listEmpty) {
            return FTPListTask.current?.cameraImageFileName?.toHashSet().orEmpty()
        }
        // Poll up to 8 times for the camera file names to become available
        repeat(8) {
            val names = FTPListTask.current?.cameraImageFileName
            if (!names.isNullOrEmpty()) return names.toHashSet()
            delay(150)
        }
        return FTPListTask.current?.cameraImageFileName?.toHashSet().orEmpty()
    }

    suspend fun loadLocalImages(cameraLocalPath: String): List<FtImageInfo> = withContext(Dispatchers.IO) {
        delay(100)
        // Keeps only .thm files, in descending name order; a missing folder makes listFiles return
        // null and gives an empty list.
        val rawFiles = File(cameraLocalPath).listFiles()?.asSequence()
            ?.filter { it.name.endsWith(".thm", ignoreCase = true) }
            ?.sortedByDescending { it.name }
            ?.toList() ?: emptyList()
        val available = awaitAvailableCameraNames(rawFiles.isEmpty())
        // An empty name set turns the filter off, so all local files are shown; e.g. names {a.thm}
        // with local a.thm and b.thm keeps only a.thm.
        val files = if (available.isNotEmpty()) rawFiles.filter { it.name in available } else rawFiles
        files.map { FtImageInfo(it.path) }
    }

    fun toggleSelection(
        index: Int,
        images: List<FtImageInfo>,
        selectedImagePaths: MutableList<String>,
        selectedPositions: MutableList<Int>,
        maxSelect: Int,
    ): TfSelectionResult {
        if (index !in images.indices) return TfSelectionResult.InvalidIndex
        val item = images[index]
        val isSelected = item.isSelect.value
        // With nine already selected (size 9 > 8), a new pick is refused whatever maxSelect is.
        if (!isSelected && selectedImagePaths.size > 8) return TfSelectionResult.ReachMaxNine
        if (!isSelected && selectedImagePaths.size >= maxSelect && maxSelect > 1) return TfSelectionResult.ReachMaxSelect
        // In single-select mode, a new pick replaces the old one: the previous item is unflagged
        // and both lists are emptied before the new entry is added.
        if (!isSelected && selectedImagePaths.isNotEmpty() && maxSelect == 1) {
            val previousIndex = selectedPositions.firstOrNull() ?: return TfSelectionResult.InvalidIndex
            images.getOrNull(previousIndex)?.isSelect?.value = false
            clearSelection(images, selectedImagePaths, selectedPositions)
        }
        item.isSelect.value = !isSelected
        if (!isSelected) {
            selectedImagePaths.add(item.imagePath)
            selectedPositions.add(index)
        } else {
            selectedImagePaths.remove(item.imagePath)
            // On a MutableList<Int>, Kotlin's remove takes the element equal to index, not the
            // entry at that position.
            selectedPositions.remove(index)
        }
        return TfSelectionResult.Updated
    }

    fun clearSelection(
        images: List<FtImageInfo>,
        selectedImagePaths: MutableList<String>,
        selectedPositions: MutableList<Int>,
    ) {
        // Reads the positions before both lists are cleared; out-of-range positions are skipped.
        for (position in selectedPositions) {
            images.getOrNull(position)?.isSelect?.value = false
        }
        selectedImagePaths.clear()
        selectedPositions.clear()
    }

    /**
     * Stops at the first pick whose .jpg is missing or undecodable, so each call asks for at most
     * one download.
     */
    fun buildConfirmSelectionResult(selectedImagePaths: List<String>): TfConfirmSelectionResult {
        if (selectedImagePaths.isEmpty()) return TfConfirmSelectionResult.Empty
        val originalJpegPathList = ArrayList<String>()
        selectedImagePaths.forEach { path ->
            val currentJpegPath = path.replace(".thm", ".jpg")
            val isJpegExists = FileUtils.isFileExists(currentJpegPath)
            // Decoding checks that the file is readable, not just present; a file that fails to
            // decode counts as missing.
            val isJpegValid = isJpegExists && BitmapUtils.getInstance().getBitmapFromFile(currentJpegPath) != null
            if (!isJpegValid) {
                return TfConfirmSelectionResult.NeedDownload(
                    sourcePath = path,
                    requestPath = path.replace(".thm", ".jpg"),
                )
            }
            originalJpegPathList.add(currentJpegPath)
        }
        return TfConfirmSelectionResult.Ready(originalJpegPathList)
    }

    fun createPrintIntent(context: Context, imagePathList: ArrayList<String>): Intent {
        return Intent().apply {
            component = ComponentName(context.packageName, "com.ixmevan.colour.printer.activity.PrintActivity")
            val filePath = FilePathUtils.getDefaultImageFilePath()
            // Only the first image is copied to the default path, during intent building, so
            // calling this writes a file even if the intent is never started.
            FileUtils.copy(imagePathList.firstOrNull(), filePath)
            putExtra("photoInfo", PhotoInfo(filePath, context.getString(if (imagePathList.size == 1) R.string.str_photo_print else R.string.puzzle)))
            // Two or more images also send the full path list, to go with the puzzle title chosen
            // above.
            if (imagePathList.size > 1) {
                putStringArrayListExtra("photo_path", imagePathList)
            }
            putExtra("photoForm", 1)
        }
    }

    /**
     * @return 结果文案资源 id（成功/失败）
     */
    fun saveImage(context: Context, path: String?): Int {
        if (path.isNullOrBlank()) return R.string.save_fail
        val currentJpegPath = path.replace(".thm", ".jpg")
        // Prefers the .jpg sibling when it exists and falls back to the given path; the result is
        // a string resource id, not a flag.
        val sourcePath = if (FileUtils.isFileExists(currentJpegPath)) currentJpegPath else path
        if (!FileUtils.isFileExists(sourcePath)) return R.string.save_fail
        val sourceName = File(sourcePath).name
        // The saved name ends in .jpg even when only the .thm exists; e.g. x.thm is stored as
        // x.jpg.
        val outputName = if (sourceName.endsWith(".thm", ignoreCase = true)) {
            sourceName.replace(".thm", ".jpg")
        } else {
            sourceName
        }
        return if (MediaStoreUtils.saveImageToGallery(context, sourcePath, outputName)) {
            R.string.save_success
        } else {
            R.string.save_fail
        }
    }
}
