/*
 * Two menu callbacks: onCreateMenu takes a MenuEntry, onMenuItemSelected takes the chosen
 * MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuProviderCallback {
    void onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void onCreateMenu(MenuModel menu, MenuEntry menuInfo);
}
