/*
 * Adapts MainActivity to a no-argument function that calls onAlbumLongClick.
 */
package com.ixmevan.colour.printer.activity

/** 处理相册长按的适配器。 */
internal class OnAlbumLongClickAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onAlbumLongClick()
    }
}
