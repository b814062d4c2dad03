/*
 * Adapts MainActivity to a no-argument function that calls closePhotoId.
 */
package com.ixmevan.colour.printer.activity

/** 关闭证件照页面的适配器。 */
internal class ClosePhotoIdAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.closePhotoId()
    }
}
