/*
 * Adapts MainActivity to a no-argument function that calls closeUpgrade.
 */
package com.ixmevan.colour.printer.activity

/** 关闭升级页面的适配器。 */
internal class CloseUpgradeAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.closeUpgrade()
    }
}
