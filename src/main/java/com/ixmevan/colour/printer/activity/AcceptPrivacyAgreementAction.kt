/*
 * Adapts MainActivity to a no-argument function whose call forwards to acceptPrivacyAgreement.
 */
package com.ixmevan.colour.printer.activity

/** 接受隐私协议的适配器。 */
internal class AcceptPrivacyAgreementAction(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.acceptPrivacyAgreement()
    }
}
