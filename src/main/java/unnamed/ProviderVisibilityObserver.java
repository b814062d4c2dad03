/*
 * Forwards action-provider visibility changes to the menu of the listener's item by marking its
 * visible items stale and reporting a change.
 */
package unnamed;

import android.view.ActionProvider;

public final class ProviderVisibilityObserver extends ValueHolder8 implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    /**
     * While this is null, visibility changes are ignored.
     */
    public ConnectionCallbackAdapter visibilityListener;

    public ProviderVisibilityObserver(MenuItemWrapper menuItemWrapper, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean z) {
        ConnectionCallbackAdapter connectionCallbackAdapter = this.visibilityListener;
        if (connectionCallbackAdapter != null) {
            // The listener's item is cast to MenuItemImpl, and the new visibility value itself is
            // not read.
            MenuBuilder menuBuilder = ((MenuItemImpl) connectionCallbackAdapter.item).menu;
            menuBuilder.visibleItemsStale = true;
            menuBuilder.onItemsChanged(true);
        }
    }
}
