/*
 * Turns on edge-to-edge drawing for a window: content is laid out behind the system bars and both
 * bars become transparent. An insets controller chosen by API level then sets the light appearance
 * of the status and navigation bars.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyler extends BaseStatusBarStyle {
    @Override
    public void applyEdgeToEdge(ThemeState statusThemeState, ThemeState navigationThemeState, Window window, View view, boolean darkStatusIcons, boolean darkNavigationIcons) {
        WindowUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        IndexMessages insetsController;
        // Picks the newest controller the device supports: 35 and up, 30 to 34, 26 to 29, or
        // anything below 26.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new InsetsControllerApi35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new InsetsControllerApi30(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsController = new InsetsControllerApi26(window);
        } else {
            insetsController = new InsetsControllerApi21(window);
        }

        // XOR with true negates the flag, so darkStatusIcons false passes true.
        insetsController.setLightStatusBars(true ^ darkStatusIcons);
        insetsController.setLightNavigationBars(true ^ darkNavigationIcons);
    }
}
