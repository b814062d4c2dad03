/*
 * Applies WindowCompatUtils layout params to the window's attributes, after getClass() rejects a
 * null window.
 */
package unnamed;

import android.view.Window;

public class WindowStyler extends WindowStylerBase {
    @Override
    public void applyWindowAttributes(final Window window) {
        window.getClass();
        WindowCompatUtils.applyLayoutParams(window.getAttributes());
    }
}
