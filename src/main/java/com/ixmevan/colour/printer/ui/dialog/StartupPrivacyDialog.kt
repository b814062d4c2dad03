package com.ixmevan.colour.printer.ui.dialog

import androidx.compose.runtime.Composable

@Composable
fun StartupPrivacyDialog(
    onUserAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit
) {
}
