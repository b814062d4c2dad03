/*
 * Adapts MainActivity to a no-argument function that calls onCameraGalleryClick.
 */
package com.ixmevan.colour.printer.activity

/** 处理拍照/图库点击的适配器。 */
internal class OnCameraGalleryClickAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onCameraGalleryClick()
    }
}
