/*
 * Static helper that passes the touch-modal setting straight to PopupWindow.setTouchModal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat {

    public static void setTouchModal(PopupWindow popupWindow, boolean touchable) {
        popupWindow.setTouchModal(touchable);
    }
}
