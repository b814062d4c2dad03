/*
 * Adapts MainActivity to a no-argument function that calls openUpgrade.
 */
package com.ixmevan.colour.printer.activity

/** 打开升级页面的适配器。 */
internal class OpenUpgradeAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openUpgrade()
    }
}
