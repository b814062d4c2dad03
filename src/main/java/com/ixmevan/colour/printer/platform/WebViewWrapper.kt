/*
 * Puts an Android WebView into Compose. rememberWebView builds the view, remember keeps that one
 * instance across recompositions, AndroidView shows it, and DisposableEffect hands it to
 * WebViewDisposable.
 */
package com.ixmevan.colour.printer.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Android 平台的 WebView 包装实现
 */
object WebViewWrapper {

    @Composable
    fun WebView(url: String, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // remember has no key, so a later url passed to this composable does not build a new view
        // or reload it.
        val webView = remember { WebViewWrapper_androidKt.rememberWebView(url, context) }
        AndroidView(factory = { webView }, modifier = modifier)
        DisposableEffect(Unit) { WebViewDisposable(webView) }
    }
}
