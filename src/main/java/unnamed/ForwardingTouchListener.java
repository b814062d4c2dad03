/*
 * Forwards a drag from an anchor view into a popup, and its kind decides which owner supplies and
 * controls that popup: kind 0 an ActionMenuItemView, kind 1 an OverflowButton, and any other kind
 * an ActivityChooserView. The TouchForwarder base calls getPopup to find the popup, then
 * onForwardingStarted and onForwardingStopped to open and close it. The view must have the type
 * its kind expects, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;

public final class ForwardingTouchListener extends TouchForwarder {
    public final View view;
    public final int kind;

    /**
     * The anchor given to the base may differ from view, which is used only to reach the popup's
     * owner.
     */
    public ForwardingTouchListener(View v, View anchor, int kind) {
        super(anchor);
        this.kind = kind;
        this.view = v;
    }

    /**
     * A menu item view acts as its own anchor and always uses kind 0.
     */
    public ForwardingTouchListener(ActionMenuItemView v) {
        super(v);
        this.kind = 0;
        this.view = v;
    }

    @Override
    public final ShowablePopup getPopup() {
        // Stays null when any link in the owner's chain is null, which tells the base there is no
        // popup.
        DropdownPopup result = null;
        View v = this.view;
        switch (this.kind) {
            case 0: {
                AbstractMarker marker = ((ActionMenuItemView)v).OooOOo;
                if (marker != null) {
                    PopupHelper helper = ((DelegatingHolder)marker).delegate.popupHelper;
                    if (helper != null) {
                        result = helper.getPopup();
                    }
                }

                break;
            }
            case 1: {
                PopupHelper helper = ((OverflowButton)v).presenter.overflowPopup;
                if (helper != null) {
                    result = helper.getPopup();
                }

                break;
            }
            default: {
                // Any kind other than 0 and 1 lands here and returns the chooser's list popup
                // window directly.
                return ((ActivityChooserView)v).getListPopupWindow();
            }
        }

        return result;
    }

    @Override
    public final boolean onForwardingStarted() {
        View v = this.view;
        boolean b = false;
        switch (this.kind) {
            case 0: {
                ActionMenuItemView actionView = (ActionMenuItemView)v;
                // Invoking the item may or may not open a popup, so forwarding starts only if one
                // is showing afterwards.
                if (actionView.OooOOOo != null && actionView.OooOOOo.invokeItem(actionView.OooOOO0)) {
                    ShowablePopup popup = this.getPopup();
                    if (popup != null && popup.isShowing()) {
                        b = true;
                    }

                    return b;
                }

                return false;
            }
            case 1: {
                OverflowMenuPresenter presenter = (((OverflowButton)v).presenter);
                presenter.showOverflowMenu();
                return true;
            }
            default: {
                ActivityChooserView chooserView = (ActivityChooserView)v;
                // When this condition holds, a missing data model is reported instead of starting;
                // otherwise forwarding starts.
                if (!chooserView.OooO0O0() && chooserView.OooOo0o) {
                    // getClass dereferences the field, so a null value throws NullPointerException
                    // before the state error is raised.
                    chooserView.OooOOO0.getClass();
                    Checks.illegalState("No data model. Did you call #setDataModel?");
                } else {
                    b = true;
                }

                return b;
            }
        }
    }

    @Override
    public boolean onForwardingStopped() {
        View v = this.view;
        boolean b = true;
        switch (this.kind) {
            case 1: {
                OverflowMenuPresenter presenter = (((OverflowButton)v).presenter);
                // While an open is still pending, the menu is left as it is and false is returned;
                // otherwise it is hidden and true is returned.
                if (presenter.pendingOpenRunnable != null) {
                    b = false;
                } else {
                    presenter.hideOverflowMenu();
                }
                return b;
            }
            // Only kind 2 takes the chooser path here; kind 0 and any other value fall through to
            // the base behaviour.
            case 2: {
                ActivityChooserView chooserView = (ActivityChooserView)v;
                chooserView.OooO00o();
                return b;
            }
        }

        return super.onForwardingStopped();
    }

}
