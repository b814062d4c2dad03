/*
 * Lets a view compute its system window insets from a plain Rect and writes the result back into
 * that Rect.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsUtils {
    /**
     * insets is both input and output: it ends holding the insets computeSystemWindowInsets
     * returns, while dispatchedTo receives the view's local part.
     */
    public static void applySystemInsets(View view, Rect insets, Rect dispatchedTo) {
        WindowInsets windowInsets = view.computeSystemWindowInsets(
            new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build(),
            dispatchedTo);
        Insets systemInsets = windowInsets.getSystemWindowInsets();
        insets.set(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
    }
}
