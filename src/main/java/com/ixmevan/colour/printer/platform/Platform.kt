package com.ixmevan.colour.printer.platform

import android.graphics.Bitmap

// Kotlin's top-level form of the Java *_androidKt facades of this package, which Java callers keep
// using as they are.

fun getStringResource(key: StringResource): String = StringResource_androidKt.getStringResource(key)

fun currentTimeMillis(): Long = TimeUtils_androidKt.currentTimeMillis()

fun candidateGridImagePaths(path: String): List<String> = TfGalleryImageLoader_androidKt.candidateGridImagePaths(path)

fun decodeSampledBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap? =
    TfGalleryImageLoader_androidKt.decodeSampledBitmap(path, reqWidth, reqHeight)
