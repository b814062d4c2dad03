package com.ixmevan.colour.printer.platform;

import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Saves the finished page's HTML into the cache under the URL given at construction, until the user
 * follows a link to another page.
 */
final class CachingWebViewClient extends WebViewClient {
    private final String url;
    private boolean userNavigated;

    public CachingWebViewClient(String url) {
        // Fails fast with NullPointerException when url is null.
        url.getClass();
        this.url = url;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (webView != null && (!userNavigated || this.url.equals(url))) {
            // Grab the rendered page markup and store it in the cache.
            webView.evaluateJavascript("(function() { return document.documentElement.outerHTML; })();", new ValueCallback<String>() {
                @Override
                public final void onReceiveValue(String value) {
                    // The script result arrives as a JSON-encoded string literal, so it is decoded
                    // before saving.
                    String html = WebViewWrapper_androidKt.decodeJsString(value);
                    if (html != null && html.length() != 0) {
                        // The key is the constructor url, not the finished page's url, so a
                        // redirected load is still saved under the original key.
                        WebViewWrapper_androidKt.saveHtmlToCache(CachingWebViewClient.this.url, html);
                    }
                }
            });
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest != null && webResourceRequest.hasGesture() && !webResourceRequest.isRedirect()) {
            userNavigated = true;
        }
        // Returning false lets this WebView load every navigation itself.
        return false;
    }
}
