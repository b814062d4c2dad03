/*
 * Writes timestamped, tagged lines into one log file per formatted date under a directory fixed by
 * init, and uploads them in bulk. Appends run on a background coroutine, and the shared fileLock
 * serializes them with the upload's read and trim steps. init must run first: until logDirPath is
 * set, log and uploadLogs return without effect. uploadLogs merges every .log file and posts it to
 * the primary endpoint, then to the fallback if needed. After a successful post it removes what
 * was sent but keeps lines appended in the meantime.
 */
package com.ixmevan.colour.printer.platform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AppLogger {
    private const val MAX_LOG_DAYS = 7
    /**
     * 86,400,000 ms; with MAX_LOG_DAYS this puts the cleanup threshold 604,800,000 ms before now.
     */
    private const val DAY_MS = 24L * 60 * 60 * 1000
    private const val LOG_DIR_NAME = "app_log"
    /**
     * Both endpoints can be overridden through the system properties log.upload.url and
     * log.upload.fallback.url.
     */
    private val UPLOAD_URL_PRIMARY = System.getProperty("log.upload.url", "http://applog.example/api/app/v1/app_logs")
    private val UPLOAD_URL_FALLBACK = System.getProperty("log.upload.fallback.url", "http://203.0.113.10/api/app/v1/app_logs")

    /**
     * Stays null until init; log, uploadLogs and cleanOldLogs all return early while it is null.
     */
    private var logDirPath: String? = null
    /**
     * Stays 0 until init runs, which makes logAppStart report an elapsed time of -1.
     */
    private var initTimestampMs: Long = 0
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Guards every file append together with the upload's read and rewrite, so no line is written
     * into a file while it is being read or trimmed.
     */
    private val fileLock = Mutex()

    fun init() {
        initTimestampMs = currentTimeMillis()
        logDirPath = getLogBasePath() + "/" + LOG_DIR_NAME
        // cleanOldLogs reads logDirPath, so the path has to be assigned before cleanup runs.
        ensureDirExists(logDirPath!!)
        cleanOldLogs()
    }


    fun log(tag: String, message: String) {
        val dir = logDirPath ?: return
        val timestamp = currentTimeMillis()
        // The name is built from the time of the call, so a line goes into the file of the day it
        // was logged, even if the write happens later.
        val fileName = formatDate(timestamp) + ".log"
        val filePath = dir + "/" + fileName
        val line = "[" + formatTime(timestamp) + "] [" + tag + "] " + message + "\n"
        // Formatting happens on the caller's thread; only the file write is deferred to the
        // background scope.
        scope.launch { fileLock.withLock { appendLine(filePath, line) } }
    }

    fun logAppStart() {
        val now = currentTimeMillis()
        val launchMs = initTimestampMs
        // Time since init in ms; for example, init at 1,000 and start logged at 1,250 gives 250.
        val elapsedMs = if (launchMs > 0) now - launchMs else -1L

        val startContent = buildString {
            append("========== App Start ==========\n")
            append("启动时间: " + formatDateTime(now) + "\n")
            append(collectStartupDeviceInfo(elapsedMs))
            append("================================\n")
        }
        // The whole multi-line block goes out as a single message under the tag STARTUP.
        log("STARTUP", startContent)
    }

    fun uploadLogs() {
        val dir = logDirPath ?: return
        // Errors are printed and swallowed; since files are removed only after a successful post,
        // they stay on disk for the next call.
        scope.launch(Dispatchers.Default) {
            try {
                doUpload(dir)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ===================== 内部方法 =====================

    private suspend fun doUpload(dir: String) {
        val allFiles = listFilesInDir(dir).filter { it.endsWith(".log", false) }

        if (allFiles.isEmpty()) return

        // Sorting by name makes the merge order deterministic.
        val sortedFiles = allFiles.sorted()

        val mergedBytes = mutableListOf<Byte>()
        val readSizes = mutableMapOf<String, Int>()
        // Reads under the lock and records each file's byte count, so the trim step knows exactly
        // how much of each file went into the upload.
        fileLock.withLock {
            for (fileName in sortedFiles) {
                val filePath = dir + "/" + fileName
                // Unreadable files are skipped and get no readSizes entry, so the trim step treats
                // their sent size as 0.
                val bytes = readFileBytes(filePath) ?: continue
                readSizes[fileName] = bytes.size
                mergedBytes.addAll(bytes.toList())
            }
        }
        if (mergedBytes.isEmpty()) return

        val allBytes = mergedBytes.toByteArray()
        val fileName = "operation_log.txt"
        val formFields = mapOf(
            "channel" to "chuzhao",
            "device_id" to getOrCreateDeviceId(),
            "device_model" to getDeviceModel(),
            "native_app_version" to PlatformUtils.getAppVersionName(),
            "system" to getSystemName(),
            "system_version" to getSystemVersion(),
            "flutter_sdk_version" to "0"
        )

        // A thrown exception counts as a failure, so the fallback endpoint is still tried.
        var success = try {
            uploadMultipart(UPLOAD_URL_PRIMARY, allBytes, fileName, formFields)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (!success) {
            success = try {
                uploadMultipart(UPLOAD_URL_FALLBACK, allBytes, fileName, formFields)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        // Each file is deleted and only its unsent tail is written back; for example, 500 bytes
        // read and 620 now present leaves a file holding the last 120 bytes.
        if (success) {
            fileLock.withLock {
                for (file in allFiles) {
                    val path = dir + "/" + file
                    val current = readFileBytes(path)
                    deleteFile(path)
                    val readSize = readSizes[file] ?: 0
                    if (current != null && current.size > readSize) {
                        appendLine(path, current.copyOfRange(readSize, current.size).decodeToString())
                    }
                }
            }
        }
    }

    private fun cleanOldLogs() {
        val dir = logDirPath ?: return
        val files = listFilesInDir(dir)
        // Files whose name parses to a time before this are deleted, while names that fail to
        // parse are left alone.
        val threshold = currentTimeMillis() - MAX_LOG_DAYS * DAY_MS

        files.forEach { fileName ->
            if (!fileName.endsWith(".log", false)) return@forEach
            val dateStr = fileName.removeSuffix(".log")
            val fileTime = try {
                parseDateMillis(dateStr)
            } catch (e: Exception) {
                // 文件名格式解析失败，跳过
                return@forEach
            }
            if (fileTime < threshold) {
                deleteFile(dir + "/" + fileName)
            }
        }
    }
}
