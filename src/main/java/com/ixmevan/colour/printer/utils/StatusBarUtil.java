package com.ixmevan.colour.printer.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowCompat;

import com.blankj.utilcode.util.BarUtils;

/**
 * Full-screen pages draw under a transparent status bar; a spacer view at the top of the layout
 * (the fake bar) takes the status bar's height so the content starts below it.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * @param darkText true for dark status-bar icons (light page), false for light icons
     */
    public static void setFakeBar(Activity activity, View fakeBar, boolean darkText) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(darkText);
        if (fakeBar != null) {
            ViewGroup.LayoutParams params = fakeBar.getLayoutParams();
            params.height = BarUtils.getStatusBarHeight();
            fakeBar.setLayoutParams(params);
        }
    }
}
