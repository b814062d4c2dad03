package com.ixmevan.colour.printer.ui.screen

import androidx.compose.runtime.Composable

@Composable
fun WifiHelpScreen(onBackClick: () -> Unit) {
}
