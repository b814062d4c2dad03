/*
 * Applies edge-to-edge styling to a window. The decor stops fitting system windows, qualifying
 * windows get transparent bars plus a protection layout added to the given view, and the bar icon
 * appearance follows the two dark flags. The insets controller is chosen by SDK level (35, 30, 26
 * or older), so each platform range uses its own implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.insets.ProtectionLayout;

public final class SystemBarsStyler extends WindowStyler {
    @Override
    public void applyStyle(ThemeState themeState, ThemeState themeState2, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        InsetsControllerBase insetsController;
        // Each getClass call throws NullPointerException on a null argument before any window is
        // changed.
        themeState.getClass();
        themeState2.getClass();
        window.getClass();
        view.getClass();
        WindowUtils.setDecorFitsSystemWindows(window, false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Only windows that are not wrap-content floating windows get transparent bars with protections.
        if ((attributes.flags & 256) != 0 || attributes.width != -2 || attributes.height != -2) {
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            ((ViewGroup) view).addView(new ProtectionLayout(view.getContext(), CollectionHelpersKt.listOf(new SlideAnimator[]{new SlideAnimator(2, 0), new SlideAnimator(1, 0), new SlideAnimator(4, 0), new SlideAnimator(8, 0)})));
        }
        // Contrast is enforced only when the second theme state's mode is 0.
        window.setNavigationBarContrastEnforced(themeState2.mode == 0);
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new InsetsControllerApi35(window);
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                insetsController = new InsetsControllerApi30(window);
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    insetsController = new InsetsControllerApi26(window);
                } else {
                    insetsController = new InsetsControllerApi21(window);
                }
            }
        }
        // Light bars draw dark icons, so a dark flag turns the light appearance off for its bar.
        insetsController.setLightStatusBars(!statusBarDark);
        insetsController.setLightNavigationBars(!navigationBarDark);
    }
}
