/*
 * Adapts MainActivity to a no-argument function that calls onBorderClick.
 */
package com.ixmevan.colour.printer.activity

/** 处理边框点击的适配器。 */
internal class OnBorderClickAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onBorderClick()
    }
}
