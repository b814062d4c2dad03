/*
 * Abstract set of toolbar operations that a concrete toolbar must supply: menu and action view
 * control, display options, visibility, window title and key shortcuts. The optional hooks default
 * to no menu, no expanded action view and no overflow showing, ignore invalidation and shortcuts,
 * and create no action mode.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ToolbarCallback {
    public abstract void collapseActionView();

    public abstract boolean canShowOverflowMenu();

    public abstract void dismissPopupMenus();

    public abstract int getDisplayOptions();

    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean hasMenu() {
        return false;
    }

    public boolean isOverflowMenuShowing() {
        return false;
    }

    public abstract void setCollapsible(boolean z);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void setVisibility(boolean z);

    public abstract void setWindowTitle(CharSequence charSequence);

    public void invalidateMenu() {
    }

    public boolean onKeyShortcut(KeyEvent keyEvent) {
        return false;
    }

    public abstract boolean performKeyShortcut(int i, KeyEvent keyEvent);

    public abstract Context getContext();

    public ActionMode2 createActionMode(Owner owner) {
        return null;
    }
}
