/*
 * Adapts MainActivity to a no-argument function that calls confirmTfSelection.
 */
package com.ixmevan.colour.printer.activity

/** 确认 TF 卡选择的适配器。 */
internal class ConfirmTfSelectionAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() = activity.confirmTfSelection()
}
