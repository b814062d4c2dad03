/*
 * Gives Kotlin callers top-level log-file, time-format, device-info and upload helpers. Each
 * function only passes its arguments to the member of LogIo_androidKt with the same name and
 * returns that member's result, so missing files and failed uploads are handled wherever that
 * member handles them.
 */
package com.ixmevan.colour.printer.platform

// Kotlin's top-level form of the Java facade LogIo_androidKt, which Java callers keep using.

fun ensureDirExists(path: String) = LogIo_androidKt.ensureDirExists(path)

fun appendLine(path: String, line: String) = LogIo_androidKt.appendLine(path, line)

fun formatTime(millis: Long): String = LogIo_androidKt.formatTime(millis)

fun formatDateTime(millis: Long): String = LogIo_androidKt.formatDateTime(millis)

fun formatDate(millis: Long): String = LogIo_androidKt.formatDate(millis)

fun getLogBasePath(): String = LogIo_androidKt.getLogBasePath()

fun getDeviceModel(): String = LogIo_androidKt.getDeviceModel()

fun getSystemName(): String = LogIo_androidKt.getSystemName()

fun getSystemVersion(): String = LogIo_androidKt.getSystemVersion()

fun collectStartupDeviceInfo(startupMillis: Long): String = LogIo_androidKt.collectStartupDeviceInfo(startupMillis)

/**
 * Nullable, so callers must handle a null result rather than an empty array.
 */
fun readFileBytes(filePath: String): ByteArray? = LogIo_androidKt.readFileBytes(filePath)

fun listFilesInDir(path: String): List<String> = LogIo_androidKt.listFilesInDir(path)

fun deleteFile(filePath: String) = LogIo_androidKt.deleteFile(filePath)

/**
 * The Boolean is passed back unchanged, and it is the only outcome the caller gets for the upload.
 */
fun uploadMultipart(url: String, fileData: ByteArray, fileName: String, params: Map<String, String>): Boolean =
    LogIo_androidKt.uploadMultipart(url, fileData, fileName, params)

fun getOrCreateDeviceId(): String = LogIo_androidKt.getOrCreateDeviceId()

fun parseDateMillis(dateString: String): Long = LogIo_androidKt.parseDateMillis(dateString)
