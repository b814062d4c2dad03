/*
 * Adapts MainActivity to a no-argument function that calls closeTfGallery.
 */
package com.ixmevan.colour.printer.activity

/** 关闭 TF 卡预览的适配器。 */
internal class CloseTfGalleryAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.closeTfGallery()
    }
}
