/*
 * Shows the privacy document as Compose content in a window whose system bars are styled from the
 * current dark-mode setting. onCreate styles the bars through a handler picked by API level. It
 * then reuses an existing ComposeView or creates one, registering this activity on the decor view
 * as lifecycle, view-model and saved-state owner only where none is found. clearWebCache throttles
 * WebView cache clearing with a timestamp in shared preferences, and onDestroy sets AppState
 * enabled again.
 */
package com.ixmevan.colour.printer.activity;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import com.ixmevan.colour.printer.base.BaseApplication;
import com.ixmevan.colour.printer.base.BaseComponentActivity;

import unnamed.AppState;
import unnamed.BarInsetsApi26;
import unnamed.BarInsetsApi29;
import unnamed.BarInsetsBase;
import unnamed.BarInsetsHandler;
import unnamed.BarStyle;
import unnamed.BarStyleDefaults;
import unnamed.ClickReporter;
import unnamed.CommonUtils;
import unnamed.ComposableBlock;
import unnamed.ComposeDefaults;
import unnamed.Func1;
import unnamed.LifecycleOwnerTree;
import unnamed.PrivacyDocContent;
import unnamed.SavedStateOwner;
import unnamed.ScrimColors;
import unnamed.Sequences;
import unnamed.SpUtils;
import unnamed.ViewModelOwner;
import unnamed.ViewModelOwnerTree;
import unnamed.ViewTreeLookups;

public final class PrivacyDocActivity extends BaseComponentActivity {
    // Clears the WebView cache at most once every seven days
    @Override
    public final void clearWebCache() {
        // Defaults to 0 when nothing is stored, so the first call always clears.
        long lastTime = SpUtils.getInstance("KEY_WEB_CACHE").sp.getLong("KEY_WEB_CACHE_LAST_TIME", 0L);
        // 604800000 ms is seven days. Math.abs also triggers clearing when the stored time lies
        // more than a week ahead, for instance after the clock is set back.
        if (Math.abs(System.currentTimeMillis() - lastTime) > 604800000L) {
            // A temporary WebView is created only to reach the app-wide cache and is destroyed
            // straight after.
            WebView webView = new WebView(this);
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
            SpUtils spUtils = SpUtils.getInstance("KEY_WEB_CACHE");
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is saved only after a clear, so a skipped run leaves it unchanged.
            spUtils.sp.edit().putLong("KEY_WEB_CACHE_LAST_TIME", currentTimeMillis).apply();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Func1 detectDarkMode = BarStyleDefaults.detectDarkMode;
        // The status bar gets zero colours for light and dark, the navigation bar gets the scrim
        // colours, and both share one dark-mode detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, detectDarkMode);
        BarStyle navigationBarStyle = new BarStyle(ScrimColors.lightScrim, ScrimColors.darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        ClickReporter.checkNotNullExpression(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        ClickReporter.checkNotNullExpression(resources, "view.resources");
        // Darkness is evaluated from the decor view's resources, once for each bar.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources resources1 = decorView.getResources();
        ClickReporter.checkNotNullExpression(resources1, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(resources1);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 29 and up, 26 to 28, and below 26 each get their own inset handler.
        BarInsetsHandler handler = sdkInt >= 29 ? new BarInsetsApi29() : sdkInt >= 26 ? new BarInsetsApi26() : new BarInsetsBase();
        Window window = getWindow();
        ClickReporter.checkNotNullExpression(window, "window");
        handler.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        PrivacyDocContent docContent = new PrivacyDocContent(this);
        ComposableBlock content = new ComposableBlock(1543205492, true, docContent);
        ComposeView existingView = null;
        // If the content root already holds a ComposeView, its content is replaced instead of a
        // second view being added.
        View inflatedComposition = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (inflatedComposition instanceof ComposeView) {
            existingView = (ComposeView) inflatedComposition;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView view = new ComposeView(this, null, 6, 0);
        view.setParentCompositionContext(null);
        view.setContent(content);
        View parent = getWindow().getDecorView();
        // A ComposeView needs lifecycle, view-model and saved-state owners in its view tree; each
        // is set on the decor view only when no ancestor already supplies one.
        if (LifecycleOwnerTree.get(parent) == null) {
            LifecycleOwnerTree.set(parent, this);
        }
        if ((ViewModelOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generateFrom(parent, ViewTreeLookups.viewModelParent), ViewTreeLookups.viewModelOwner)) == null) {
            ViewModelOwnerTree.set(parent, this);
        }
        if ((SavedStateOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generateFrom(parent, ViewTreeLookups.savedStateParent), ViewTreeLookups.savedStateOwner)) == null) {
            CommonUtils.setSavedStateOwner(parent, this);
        }
        setContentView(view, ComposeDefaults.layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BaseApplication application = BaseApplication.instance;
        // Leaves the AppState flag enabled on exit, as WebViewActivity does in its own onDestroy.
        AppState.setEnabled(true);
    }
}
