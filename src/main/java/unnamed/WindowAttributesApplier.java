/*
 * Overrides EdgeToEdgeStyler to pass the window's layout attributes to WindowSettings.apply.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends EdgeToEdgeStyler {

    @Override
    public void applyWindowAttributes(Window window) {
        WindowSettings.apply(window.getAttributes());
    }
}
