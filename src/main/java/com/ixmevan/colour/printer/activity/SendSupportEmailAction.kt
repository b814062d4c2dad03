/*
 * Adapts MainActivity to a no-argument function that calls sendSupportEmail.
 */
package com.ixmevan.colour.printer.activity

/** 发送支持邮件的适配器。 */
internal class SendSupportEmailAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.sendSupportEmail()
    }
}
