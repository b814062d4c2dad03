/*
 * Adapts MainActivity to a no-argument function that calls handleWebDocBack.
 */
package com.ixmevan.colour.printer.activity

/** 处理网页文档返回的适配器。 */
internal class HandleWebDocBackAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.handleWebDocBack()
    }
}
