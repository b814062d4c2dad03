/*
 * Adapts MainActivity to a no-argument function that calls handleUpgradeNextClick.
 */
package com.ixmevan.colour.printer.activity

/** 处理升级下一步按钮的适配器。 */
internal class HandleUpgradeNextClickAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.handleUpgradeNextClick()
    }
}
