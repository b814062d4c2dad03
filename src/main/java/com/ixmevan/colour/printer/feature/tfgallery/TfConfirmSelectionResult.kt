/*
 * Represents the three outcomes of confirming a selection: nothing picked, one .jpg still to
 * fetch, or every .jpg path ready.
 */
package com.ixmevan.colour.printer.feature.tfgallery

sealed interface TfConfirmSelectionResult {
    data object Empty : TfConfirmSelectionResult

    data class NeedDownload(
        val sourcePath: String,
        val requestPath: String,
    ) : TfConfirmSelectionResult

    data class Ready(
        val imagePathList: ArrayList<String>,
    ) : TfConfirmSelectionResult
}
