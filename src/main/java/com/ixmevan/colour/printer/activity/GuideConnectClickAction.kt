/*
 * Adapts MainActivity to a function that forwards its Int argument to handleGuideConnectClick.
 */
package com.ixmevan.colour.printer.activity

/** Guide 连接入口点击适配器。 */
internal class GuideConnectClickAction(
    private val activity: MainActivity,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.handleGuideConnectClick(index)
    }
}
