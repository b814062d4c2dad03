/*
 * Forwards a popup window's dismissal to its owner's onDismissed callback.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final DismissOwner owner;

    public DismissListener(DismissOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.onDismissed();
    }
}
