/*
 * Shows a web page in a WebView under a title bar, taking the address and title from intent
 * extras, with fallbacks. initView disables AppState and onDestroy enables it again before tearing
 * the WebView down. As a result, the flag stays off only while this screen exists.
 */
package com.ixmevan.colour.printer.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.ixmevan.colour.printer.base.BaseActivity;
import com.ixmevan.colour.printer.base.BaseApplication;

import unnamed.ActivityWebViewBinding;
import unnamed.AppState;
import unnamed.BindingFactory;
import unnamed.ClickReporter;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.StatusBarHelper;

public final class WebViewActivity extends BaseActivity {

    public static final int DEFAULT_MODE;
    public final LazyValue binding$delegate = Lazies.lazyOf(new BindingFactory(6, this));

    static {
        DEFAULT_MODE = 0;
    }

    public WebViewActivity() {
    }

    public final ActivityWebViewBinding getBinding() {
        return (ActivityWebViewBinding) binding$delegate.getValue();
    }

    @Override
    public final View getRootView() {
        LinearLayout root = getBinding().root;
        ClickReporter.checkNotNullExpression(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initView() {
        BaseApplication application = BaseApplication.instance;
        AppState.setEnabled(false);
        StatusBarHelper.applyTo(this);
        // Cache mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK, so a cached copy is used even when
        // it is stale.
        getBinding().webView.getSettings().setCacheMode(1);
        String stringExtra = getIntent().getStringExtra("url");
        // Without a url extra, a fixed privacy page address is loaded.
        if (stringExtra == null) {
            stringExtra = "https://www.printer-docs.example/app/Privacy_zh.html";
        }
        getBinding().webView.loadUrl(stringExtra);
        // A title extra that is present but null, or any empty title, skips initTitleBar; without
        // the extra, a string resource supplies the title.
        String stringExtra2 = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : getResources().getString(2131886367);
        if (!(stringExtra2 == null || stringExtra2.length() == 0)) {
            initTitleBar(getBinding().titleBar, stringExtra2);
        }
        // The right-hand title bar text is cleared whether or not a title was set.
        getBinding().titleBar.setTextRight("");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BaseApplication application = BaseApplication.instance;
        AppState.setEnabled(true);
        // Exceptions during teardown are swallowed so destroying the WebView cannot crash
        // onDestroy.
        try {
            getBinding().webView.removeAllViews();
            getBinding().webView.destroy();
        } catch (Exception unused) {
        }
    }
}
