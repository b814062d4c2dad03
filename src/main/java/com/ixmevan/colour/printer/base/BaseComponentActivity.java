/*
 * Base for ComponentActivity screens that keeps the screen on and runs initViews and then initData
 * from onCreate, so subclasses build their views before loading data into them. mContext is set to
 * the activity itself before either hook runs, so getMContext returns non-null inside both hooks.
 */
package com.ixmevan.colour.printer.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

public abstract class BaseComponentActivity extends ComponentActivity {
    private static final String TAG = "BaseActivity";
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private Context mContext;

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMContext(this);
        // keep the screen on while the activity is visible
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();
        initData();
    }

    public void initViews() {
    }

    public void initData() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
