package com.ixmevan.colour.printer.ui.dialog

import androidx.compose.runtime.Composable

@Composable
fun UpgradeProgressDialog() {
}
