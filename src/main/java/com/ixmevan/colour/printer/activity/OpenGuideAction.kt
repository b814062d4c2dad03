/*
 * Adapts MainActivity to a no-argument function that calls openGuide.
 */
package com.ixmevan.colour.printer.activity

/** 打开 Guide 页面的适配器。 */
internal class OpenGuideAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openGuide()
    }
}
