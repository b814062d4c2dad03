/*
 * When the popup is dismissed, removes the stored global layout listener from the view tree
 * observer of popup.OoooO0, so it stops receiving layout passes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final p8 popup;
    public final o0OO000o layoutListener;

    public PopupDismissListener(p8 popup, o0OO000o layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.OoooO0.getViewTreeObserver();
        // Removal is skipped when getViewTreeObserver returns null.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
