/*
 * Callback paired with ActionMode2: the create and prepare hooks receive the mode and its menu,
 * and item clicks and destruction are reported afterwards.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
   boolean onActionItemClicked2(ActionMode2 mode, MenuItem item);

   boolean onCreateActionMode(ActionMode2 mode, Menu menu);

   void onDestroyActionMode2(ActionMode2 mode);

   boolean onPrepareActionMode(ActionMode2 mode, Menu menu);
}
