/*
 * Adapts MainActivity to a no-argument function; like OpenGuideAction, it calls openGuide.
 */
package com.ixmevan.colour.printer.activity

/** 从入口进入 Guide 页面的适配器。 */
internal class OpenGuideFromEntryAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openGuide()
    }
}
