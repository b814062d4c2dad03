package com.ixmevan.colour.printer.ui.screen

import androidx.compose.runtime.Composable

@Composable
fun WifiSettingsScreen(
    wifiName: String = "",
    password: String = "",
    onWifiNameClick: () -> Unit = {},
    onWifiNameChange: ((String) -> Unit)? = null,
    onPasswordChange: (String) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {}
) {
}

@Composable
fun FirmWareUpgradeScreen(
    headline: String = "",
    message: String = "",
    onBack: () -> Unit = {}
) {
}
