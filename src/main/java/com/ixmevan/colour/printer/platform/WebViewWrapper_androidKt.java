package com.ixmevan.colour.printer.platform;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import org.json.JSONArray;

public final class WebViewWrapper_androidKt {
    /**
     * 加载指定的 URL
     */
    public static void loadWebViewUrl(@NonNull WebView webView, @NonNull String url) {
        webView.loadUrl(url);
    }

    /**
     * 解码 JavaScript 字符串的 JSON 编码
     */
   @Nullable
      static final String decodeJsString(final String jsonString) {
         // Null, empty and the JSON literal null all return null.
         if (jsonString != null && jsonString.length() != 0 && !jsonString.equals("null")) {
            try {
               // Wrapping in brackets lets the JSON parser decode one quoted value, so the text
               // "a\nb" with its quotes becomes a, a real newline and b; a bare number comes back
               // as its digits.
               JSONArray arr = new JSONArray("[" + jsonString + "]");
               return arr.getString(0);
            } catch (Exception e) {
               // 转义字符串：把 \n \r \t 还原：
               // 兜底：手动处理常见转义
               return jsonString.trim().replace("\\n", "\n")
                     .replace("\\r", "\r")
                     .replace("\\t", "\t")
                     .replace("\\\"", "\"")
                     .replace("\\\\", "\\");
            }
         }
         return null;
      }
    /**
     * 获取缓存的 HTML 内容
     */
      @Nullable
   private static final String getCachedHtml(@NonNull String url) {
         String cacheKey = getWebCacheKey(url);
         // An empty stored value counts as no cache, which matches saveHtmlToCache never storing
         // empty HTML.
         String cached = SPUtils.getInstance("KEY_WEB_CACHE").getString(cacheKey, "");
         return cached.length() > 0 ? cached : null;
      }

      /**
       * 获取 Web 缓存键
       */
      @NonNull
   private static final String getWebCacheKey(@NonNull String url) {
         // String.hashCode depends only on the characters, so the same URL maps to the same key
         // across runs.
         return "KEY_WEB_HTML_CACHE_" + url.hashCode();
      }

    /**
     * 创建并记住 WebView 实例，处理缓存与网络状态
     */
      @NonNull
      static final WebView rememberWebView(@NonNull final String url, Context context) {
         // WebViewWrapper.WebView remembers the result, so this runs on the first composition only.
         {
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
            if (url.startsWith("file://")) {
               webView.setWebViewClient(new WebViewClient());
               webView.loadUrl(url);
            } else {
               webView.setWebViewClient(new CachingWebViewClient(url));
               String cachedHtml = getCachedHtml(url);
               if (cachedHtml != null) {
                  // Using url as both base and history URL lets relative links in the cached HTML
                  // resolve against the real address.
                  webView.loadDataWithBaseURL(url, cachedHtml, "text/html", "UTF-8", url);
                  if (NetworkUtils.isConnected()) {
                     // 已显示缓存内容，联网时延迟重新加载
                     webView.postDelayed(() -> loadWebViewUrl(webView, url), 100L);
                  }
               } else {
                  webView.loadUrl(url);
               }
            }
            return webView;
         }
      }

   /**
    * 保存 HTML 到缓存
    */
   static final void saveHtmlToCache(final String url, final String html) {
         if (html.length() > 0) {
            SPUtils.getInstance("KEY_WEB_CACHE").put(getWebCacheKey(url), html);
         }
      }
}
