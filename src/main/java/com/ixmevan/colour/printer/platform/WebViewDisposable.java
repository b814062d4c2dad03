/*
 * Compose disposal result for one WebView: dispose removes the view's children and then destroys
 * it, after which that WebView must not be used again.
 */
package com.ixmevan.colour.printer.platform;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * WebView 清理 disposable
 */
public final class WebViewDisposable implements DisposableEffectResult {
    final WebView webView;

    public WebViewDisposable(WebView webView) {
        this.webView = webView;
    }

    /**
     * 执行清理操作，移除所有子视图并销毁 WebView
     */
    @Override
    public void dispose() {
        this.webView.removeAllViews();
        this.webView.destroy();
    }
}
