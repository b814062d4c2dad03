/*
 * Adapts MainActivity to a function that forwards its Int index to onTfSelectIndex.
 */
package com.ixmevan.colour.printer.activity

/** TF 卡预览选择索引的适配器。 */
internal class OnTfSelectIndexAction(
    private val activity: MainActivity,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.onTfSelectIndex(index)
    }
}
