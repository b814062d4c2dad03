/*
 * Computes a window's content height from the default display's pixel height. It subtracts the
 * visible frame's top inset and any part of that frame that reaches below the screen. One shared
 * instance is exposed.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;

public final class WindowHelper {
    public static final WindowHelper instance;

    static {
        instance = new WindowHelper();
    }

    public final int getContentHeight(Window window) {
        DisplayMetrics metrics = new DisplayMetrics();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int statusBarHeight = 0;

        Rect rect = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        int statusBarTop = rect.top;
        // Part of the visible frame that reaches below the screen
        int statusBarBottom = rect.bottom > screenHeight ? rect.bottom - screenHeight : 0;
        // E.g. a screen of 2000, frame top 80 and frame bottom 2000 give 2000 - (80 + 0) = 1920.
        statusBarHeight = statusBarTop + statusBarBottom;

        return screenHeight - statusBarHeight;
    }
}
