/*
 * Suspend task that deletes the .jpg files found directly in the app's default image directory.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.utils.FilePathUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 删除默认图片目录下的 .jpg 临时文件
 */
internal class ClearTempFilesTask : suspend () -> Unit {
    override suspend fun invoke() {
        val app = Utils.getApp()
        val cacheDir = FilePathUtils.getDefaultImageFilePathDir(app)
        // A null listing, such as for a missing directory, deletes nothing; subfolders are not
        // scanned.
        File(cacheDir).listFiles()?.forEach { file ->
            if (file.isFile && file.name.endsWith(".jpg")) {
                file.delete()
            }
        }
    }
}
