/*
 * Connects Android View focus with numeric focus direction codes. boundsRelativeTo places a view's
 * focused rectangle in a root view's coordinates, requestFocusInDirection asks a view or group to
 * take focus through a fallback chain, and two methods convert between direction codes and View
 * focus constants. The location array and rectangle are shared static buffers that each
 * boundsRelativeTo call overwrites.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class FocusUtils {
    public static final int[] locationInWindow = new int[2];
    public static final Rect focusedRect = new Rect();

    /**
     * Subtracts the root's window location from the view's and adds the focused rect's offset;
     * e.g. view at (100,200), root at (20,50) and focused rect 0,0,30,40 give 80,150,110,190.
     */
    public static final BoundsRect boundsRelativeTo(View view, View rootView) {
        int[] location = locationInWindow;
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        rootView.getLocationInWindow(location);
        int rootLeft = location[0];
        float offsetY = top - location[1];
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        float rectLeft = (float) (left - rootLeft) + rect.left;
        float rectTop = rect.top + offsetY;
        float rectRight = rect.width() + rectLeft;
        float rectBottom = offsetY + rect.top + rect.height();
        return new BoundsRect(rectLeft, rectTop, rectRight, rectBottom);
    }

    public static final boolean requestFocusInDirection(View view, Integer direction, Rect rect) {
        // A null direction means a plain focus request with no direction or rect.
        if (direction == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), rect);
        }
        ViewGroup group = (ViewGroup) view;
        if (group.isFocused()) {
            return true;
        }
        // A focusable group with no focused descendant takes focus itself.
        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(direction.intValue(), rect);
        }
        if (view instanceof AndroidComposeView) {
            return ((AndroidComposeView) view).requestFocus(direction.intValue(), rect);
        }
        // With a rect, the search starts from that rect and falls back to the group's own
        // directional request when nothing is found.
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction.intValue());
            if (findNextFocusFromRect == null) {
                return group.requestFocus(direction.intValue(), rect);
            }
            return findNextFocusFromRect.requestFocus(direction.intValue(), rect);
        }
        // Without a rect, the search starts from the current focused descendant, or from no view
        // if none holds focus.
        View focusedView = group.hasFocus() ? group.findFocus() : null;
        View findNextFocus = FocusFinder.getInstance().findNextFocus(group, focusedView, direction.intValue());
        if (findNextFocus == null) {
            return view.requestFocus(direction.intValue());
        }
        return findNextFocus.requestFocus(direction.intValue());
    }

    // Maps a focus direction value to the matching View focus constant
    public static final Integer toFocusDirectionFlag(int direction) {
        // 33, 130, 17 and 66 are View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT and FOCUS_RIGHT; 2 and 1
        // are FOCUS_FORWARD and FOCUS_BACKWARD; any other code yields null.
        if (direction == 5) {
            return 33;
        }
        if (direction == 6) {
            return 130;
        }
        if (direction == 3) {
            return 17;
        }
        if (direction == 4) {
            return 66;
        }
        if (direction == 1) {
            return 2;
        }
        if (direction == 2) {
            return 1;
        }
        return null;
    }

    // Maps a View focus constant back to a focus direction value
    public static final FocusDirectionBox toFocusDirection(int flag) {
        // Inverse of toFocusDirectionFlag for its six values, e.g. 17 gives a box of 3; each call
        // builds a new box and other flags yield null.
        switch (flag) {
            case 1:
                return new FocusDirectionBox(2);
            case 2:
                return new FocusDirectionBox(1);
            case 17:
                return new FocusDirectionBox(3);
            case 33:
                return new FocusDirectionBox(5);
            case 66:
                return new FocusDirectionBox(4);
            case 130:
                return new FocusDirectionBox(6);
            default:
                return null;
        }
    }
}
