/*
 * Static View helpers: one wraps the root window insets in a WindowInsetsCompat, the other sets
 * scroll indicators with a mask.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        // Null root insets yield null rather than a wrapper.
        if(rootInsets == null) {
            return null;
        }
        WindowInsetsCompat insets = WindowInsetsCompat.toInsetsCompat(null, rootInsets);
        InsetsConsumerImpl impl = insets.impl;
        // The wrapper records itself as its own root insets and copies bounds from the root view.
        impl.setRootInsets(insets);
        impl.copyRootViewBounds(view.getRootView());
        return insets;
    }

    public static void setScrollIndicators(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}
