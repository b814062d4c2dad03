/*
 * Adapts MainActivity to a function that passes its path string to saveTfImage.
 */
package com.ixmevan.colour.printer.activity

/** 保存 TF 卡图片的适配器。 */
internal class SaveTfImageAction(
    private val activity: MainActivity,
) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.saveTfImage(path)
    }
}
