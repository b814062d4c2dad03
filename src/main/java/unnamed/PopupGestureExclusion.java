/*
 * A ResourceKeys subclass that, on each layout change, asks the popup to exclude its whole area
 * from system gestures.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.window.PopupLayout;

public class PopupGestureExclusion extends ResourceKeys {
    @Override
    public final void onLayoutChanged(PopupLayout popupLayout, int width, int height) {
        // The rectangle runs from the top-left corner to width by height, so it follows each new
        // size.
        popupLayout.setSystemGestureExclusionRects(CollectionHelpersKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public PopupGestureExclusion(int value) {
        super(value);
    }
}
