/*
 * Outcomes of a gallery import: cancelled, an error with a message resource id, one file path, or
 * many image paths.
 */
package com.ixmevan.colour.printer.feature.gallery

sealed interface GalleryImportResult {
    data object Cancelled : GalleryImportResult
    data class Error(val messageRes: Int) : GalleryImportResult
    data class Single(val filePath: String) : GalleryImportResult
    data class Multiple(val imagePaths: ArrayList<String>) : GalleryImportResult
}
