/*
 * Stacks a top bar over a web view on a white page inset below the status bar; url and topBarTitle
 * are handed to the web view and the bar as they come, and a back tap goes straight to
 * onBackClick.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixmevan.colour.printer.platform.WebViewWrapper
import com.ixmevan.colour.printer.ui.component.SimpleTopBar

/**
 * Screen with a top bar over a web view that fills the remaining space.
 */
@Composable
fun WebViewScreen(
    url: String,
    topBarTitle: String,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
    ) {
        SimpleTopBar(
            title = topBarTitle,
            onBackClick = onBackClick
        )
        // Comes after the top bar in the column, so fillMaxSize here gets only the height the bar
        // leaves over.
        WebViewWrapper.WebView(url, Modifier.fillMaxSize())
    }
}
