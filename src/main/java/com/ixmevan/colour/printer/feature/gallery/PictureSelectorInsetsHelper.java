/*
 * Pads the bottom of PictureSelector screens so their content clears the system bars. It acts only
 * on activities whose class lives in the library's package. It adds the inset bottom reported by
 * each insets dispatch to the content view's original bottom padding.
 */
package com.ixmevan.colour.printer.feature.gallery;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PictureSelectorInsetsHelper {
    public static final PictureSelectorInsetsHelper INSTANCE = new PictureSelectorInsetsHelper();
    private static final String PICTURE_SELECTOR_PACKAGE = "com.luck.picture.lib";

    private PictureSelectorInsetsHelper() {
    }

    public final void applyBottomInsets(Activity activity) {
        activity.getClass();
        if (!activity.getClass().getName().startsWith(PICTURE_SELECTOR_PACKAGE)) {
            return;
        }

        View contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }

        // The padding is captured once, before the listener runs. Each dispatch then computes from
        // this base, so repeated inset passes do not add up.
        int bottomInset = contentView.getPaddingBottom();
        // 在原有底部边距上加上系统窗口的底部高度
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (view, insets) -> {
            int insetBottom = insets.getInsets(647).bottom;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInset + insetBottom);
            // Returning CONSUMED stops these insets from reaching child views.
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
