/*
 * Adapts MainActivity to a no-argument function that calls onAlbumClick.
 */
package com.ixmevan.colour.printer.activity

/** 处理相册点击的适配器。 */
internal class OnAlbumClickAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onAlbumClick()
    }
}
