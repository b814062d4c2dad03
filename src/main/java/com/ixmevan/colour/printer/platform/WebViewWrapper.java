/*
 * Hosts a WebView for a URL inside a Compose layout. WebView records which of url and modifier
 * changed in $dirty, gets the view from rememberWebView, remembers a factory and a dispose
 * callback keyed on that view instance, hands the factory to androidView and registers the
 * callback, then leaves a restart block that reruns it with the same arguments. The static helpers
 * forward to private bodies: provideWebView returns the given view unchanged, createDisposeHandle
 * wraps it in WebViewDisposable and recomposeWebView calls WebView again.
 */
package com.ixmevan.colour.printer.platform;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

import unnamed.ChainedModifier;
import unnamed.ComposeLambda2;
import unnamed.ComposeUtils2;
import unnamed.ComposerImpl;
import unnamed.CompatUtils;
import unnamed.Composer;
import unnamed.EmptyFlow;
import unnamed.EmptyMarker;
import unnamed.Function1;
import unnamed.PointerEvent;
import unnamed.ScopeParams;
import unnamed.UnitValue;
import unnamed.WebViewLambda;

/**
 * Android 平台的 WebView 包装实现
 */
public final class WebViewWrapper {
    public static final int $stable = 0;
    public static final WebViewWrapper INSTANCE = new WebViewWrapper();

    private WebViewWrapper() {
    }

    public static DisposableEffectResult createDisposeHandle(WebView webView, ScopeParams disposableEffect) {
        return WebView$lambda$1$0(webView, disposableEffect);
    }

    public static UnitValue recomposeWebView(WebViewWrapper wrapper, String url, ChainedModifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return WebView$lambda$2(wrapper, url, modifier, $changed, $default, $composer, $force);
    }

    public static WebView provideWebView(WebView webView, Context context) {
        return WebView$lambda$0$0(webView, context);
    }

    private static final WebView WebView$lambda$0$0(WebView webView, Context context) {
        return webView;
    }

    private static final DisposableEffectResult WebView$lambda$1$0(final WebView $webView, ScopeParams disposableEffect) {
        return new WebViewDisposable($webView);
    }

    private static final UnitValue WebView$lambda$2(WebViewWrapper wrapper, String url, ChainedModifier modifier, int $changed, int $default, Composer $composer, int $force) {
        wrapper.WebView(url, modifier, $composer, ComposeUtils2.updateChangedFlags($changed | 1), $default);
        return UnitValue.INSTANCE;
    }

    public final void WebView(final String url, ChainedModifier modifier, Composer $composer, final int $changed, final int $default) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1783091190);
        int $dirty = $changed;
        // Two bits per parameter: for url 4 means changed and 2 unchanged; for modifier 32 means
        // changed and 16 unchanged, and bit 2 of $default marks modifier as omitted, recorded as
        // 48.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(url) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps the force bit plus both unchanged bits; with url and modifier unchanged
        // and no force, $dirty & 19 is 18, which lets the composer skip the body.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            if (($default & 2) != 0) {
                modifier = EmptyFlow.INSTANCE;
            }
            final WebView webView = WebViewWrapper_androidKt.rememberWebView(url, composer, $dirty & 14);
            boolean factoryInvalid = composer.changedInstance(webView);
            Object factoryValue = composer.rememberedValue();
            // Slots are read by position, so the two rememberedValue calls must keep this order on
            // every composition; each value is rebuilt when the view instance changes or its slot
            // is empty.
            if (factoryInvalid || factoryValue == EmptyMarker.EMPTY) {
                factoryValue = new WebViewLambda(webView, 0);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            ComposeUtils2.androidView(factory, modifier, null, composer, $dirty & 112, 4);
            boolean disposeInvalid = composer.changedInstance(webView);
            Object disposeValue = composer.rememberedValue();
            if (disposeInvalid || disposeValue == EmptyMarker.EMPTY) {
                disposeValue = new WebViewLambda(webView, 1);
                composer.updateRememberedValue(disposeValue);
            }
            Function1 onDispose = (Function1) disposeValue;
            CompatUtils.rememberFocusCallback(UnitValue.INSTANCE, onDispose, composer);
        } else {
            // Skipping leaves the previously composed view as it was.
            composer.skipToGroupEnd();
        }
        PointerEvent scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the caller's original $changed, not $dirty, for the rerun.
            scope.updateBlock = new ComposeLambda2(this, url, modifier, $changed, $default);
        }
    }
}
