/*
 * Carries a download's success flag, the file path and an optional message.
 */
package com.ixmevan.colour.printer.bean

data class DownloadResultGson(
    val result: Boolean,
    val path: String,
    val msg: String? = null
)
