/*
 * Bridges an Android action mode to an ActionModeHandler. Creating and preparing the mode both go
 * to the handler's populateMenu, and destroying it closes the handler's session. The content
 * rectangle that Callback2 uses to place a floating toolbar comes from the handler's bounds
 * provider, and item clicks are never consumed here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeHandler actionModeHandler;

    public ActionModeCallbackAdapter(ActionModeHandler handler) {
        this.actionModeHandler = handler;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Dereferences the handler only so a null handler fails fast; returning false leaves the
        // click unhandled.
        this.actionModeHandler.getClass();
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.actionModeHandler.populateMenu(menu);
        // The mode starts only when populateMenu added at least one item; with an empty menu this
        // returns false, which cancels the mode.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.actionModeHandler.session.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        FloatRect floatRect = (FloatRect) this.actionModeHandler.boundsProvider.invoke();
        float left = floatRect.left;
        // The float bounds are rounded to whole pixels, e.g. left 10.5 becomes 11 and right 99.4
        // becomes 99.
        rect.set(Math.round(left), Math.round(floatRect.top), Math.round(floatRect.right), Math.round(floatRect.bottom));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.actionModeHandler.populateMenu(menu);
    }
}
