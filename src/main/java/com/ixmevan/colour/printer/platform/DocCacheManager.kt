/*
 * Keeps HTML documents in a doc_cache folder under the app's cache directory. preloadCache seeds a
 * file from the bundled asset only when no file exists yet, tryUpdateCache overwrites it with a
 * downloaded copy, and getCachedHtmlPath reports the path only when the file exists. Every method
 * depends on the companion's appContext set by init; before init they do nothing or return null.
 * Exceptions are swallowed, so the previous cached copy stays in place when a load or download
 * fails.
 */
package com.ixmevan.colour.printer.platform

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocCacheManager {
    companion object {
        private const val CACHE_DIR = "doc_cache"
        /**
         * Shared by all instances; holds the application context so that no Activity is retained.
         */
        internal var appContext: Context? = null

        fun init(context: Context) {
            appContext = context.applicationContext
        }
    }

    fun getCachedHtmlPath(fileName: String): String? {
        val ctx = appContext ?: return null
        val file = File(ctx.cacheDir, "$CACHE_DIR/$fileName")
        return if (file.exists()) file.absolutePath else null
    }

    suspend fun preloadCache(fileName: String) {
        withContext(Dispatchers.IO) {
            try {
                val ctx = appContext ?: return@withContext
                val cacheFile = File(ctx.cacheDir, "$CACHE_DIR/$fileName")
                // An existing file is never replaced by the bundled copy, so a previously
                // downloaded version survives.
                if (cacheFile.exists()) return@withContext
                // The app's bundled copy of the document, read from its assets as Compose resources store them.
                val bytes = ctx.assets.open("composeResources/chuzhao.shared.generated.resources/files/$fileName").use { it.readBytes() }
                cacheFile.parentFile?.mkdirs()
                FileOutputStream(cacheFile).use { it.write(bytes) }
            } catch (e: Exception) {
                // 缓存失败时忽略
            }
        }
    }

    suspend fun tryUpdateCache(fileName: String, remoteUrl: String) {
        withContext(Dispatchers.IO) {
            try {
                val ctx = appContext ?: return@withContext
                val conn = URL(remoteUrl).openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                // The finally block disconnects even when reading fails; an HTTP error status
                // makes inputStream throw, so the old cache is left untouched.
                val html = try {
                    conn.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    conn.disconnect()
                }
                val cacheFile = File(ctx.cacheDir, "$CACHE_DIR/$fileName")
                cacheFile.parentFile?.mkdirs()
                // The Kotlin writer() extension encodes the text as UTF-8 and replaces any earlier
                // content of the file.
                FileOutputStream(cacheFile).writer().use { it.write(html) }
            } catch (e: Exception) {
                // 更新失败时保留旧缓存
            }
        }
    }
}
