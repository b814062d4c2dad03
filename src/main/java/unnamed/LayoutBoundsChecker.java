/*
 * Reports whether a View is currently drawing its layout bounds.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {
    public static final LayoutBoundsChecker INSTANCE = new LayoutBoundsChecker();

    public final boolean isLayoutBoundsShown(View view) {
        // View.isShowingLayoutBounds exists only from API level 30.
        return view.isShowingLayoutBounds();
    }
}
