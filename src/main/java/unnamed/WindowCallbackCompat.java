/*
 * Static passthroughs to Window.Callback methods that take a SearchEvent or an action mode type.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {
    public static boolean callSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    /**
     * i is the action mode type, passed through unchanged, and the callback's result is returned
     * as is.
     */
    public static ActionMode startActionModeForWindow(Window.Callback callback,
                                                      ActionMode.Callback callback2, int i) {
        return callback.onWindowStartingActionMode(callback2, i);
    }
}
