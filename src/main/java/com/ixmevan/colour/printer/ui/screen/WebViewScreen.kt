package com.ixmevan.colour.printer.ui.screen

import androidx.compose.runtime.Composable

@Composable
fun WebViewScreen(
    url: String,
    topBarTitle: String,
    onBackClick: () -> Unit
) {
}
