package com.ixmevan.colour.printer.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun PrivacyDocListScreen(
    screenPadding: Dp,
    onUserAgreementClick: (String) -> Unit,
    onPrivacyPolicyClick: (String) -> Unit,
    onContactEmailClick: () -> Unit,
    onBackClick: () -> Unit,
    isPrintMachinePadding: Boolean = true
) {
}
