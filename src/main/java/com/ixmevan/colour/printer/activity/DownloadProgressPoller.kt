/*
 * Checks the file's size every 200 ms while the coroutine is active and stores its percent
 * progress in the activity's map under the file's path. It stops once the size reaches the
 * expected total; a file that does not exist yet is simply checked again on the next round.
 */
package com.ixmevan.colour.printer.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.io.File

internal class DownloadProgressPoller(
	private val activity: MainActivity,
	private val localPath: String,
	private val totalSize: Long
) {
	suspend fun CoroutineScope.poll() {
		while (isActive) {
			delay(200)
			val file = File(localPath)
			if (file.exists()) {
				val downloaded = file.length()
				// Example: 50 of 200 bytes gives 25; a file larger than the total is capped at
				// 100.
				val progress = (downloaded.toFloat() / totalSize * 100f).coerceIn(0f, 100f)
				activity.tfDownloadProgressMap[localPath] = progress
				if (downloaded >= totalSize) {
					break
				}
			}
		}
	}
}
