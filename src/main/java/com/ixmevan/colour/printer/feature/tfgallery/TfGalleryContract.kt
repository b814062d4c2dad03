/*
 * Builds an explicit intent to the app's main activity, with extras that ask it to open the
 * gallery and carry the selection limit and print flag.
 */
package com.ixmevan.colour.printer.feature.tfgallery

import android.content.ComponentName
import android.content.Context
import android.content.Intent

object TfGalleryContract {
    const val EXTRA_OPEN_TF_GALLERY = "extra_open_tf_gallery"
    const val EXTRA_MAX_SELECT = "extra_tf_max_select"
    const val EXTRA_OPEN_PRINT = "extra_tf_open_print"

    private const val MAIN_ACTIVITY_CLASS = "com.ixmevan.colour.printer.activity.MainActivity"

    @JvmStatic
    fun createIntent(
        context: Context,
        maxSelect: Int = 9,
        openPrint: Boolean = true,
    ): Intent {
        return Intent().apply {
            // The target is named by a class-name string, so this only resolves if that class
            // exists in the caller's own package.
            component = ComponentName(context.packageName, MAIN_ACTIVITY_CLASS)
            putExtra(EXTRA_OPEN_TF_GALLERY, true)
            putExtra(EXTRA_MAX_SELECT, maxSelect)
            putExtra(EXTRA_OPEN_PRINT, openPrint)
        }
    }
}
