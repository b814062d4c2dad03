package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * List adapter over menu items that hides the expanded item. Its slot is skipped, so the count
 * drops by one and later indices shift up by one.
 */
public final class MenuAdapter extends BaseAdapter {
    public int checkedPosition = -1;
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayout;
    public final MenuBuilder menu;
    public final boolean useAllItems;

    public MenuAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean z, int i) {
        this.useAllItems = z;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayout = i;
        // This must run before the first getCount or getItem so the skipped slot matches the
        // current menu.
        updateCheckedPosition();
    }

    /**
     * Records the expanded item's index in visibleItems, or -1 when there is no expanded item or
     * it is not visible.
     */
    public final void updateCheckedPosition() {
        MenuItemImpl menuItemImpl = this.menu.expandedItem;
        if (menuItemImpl != null) {
            this.menu.flagActionItems();
            ArrayList arrayList = this.menu.visibleItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemImpl) arrayList.get(i)) == menuItemImpl) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The skip position is recomputed first so that rebound views see the new mapping.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        int i2 = getItem(i).groupId;
        int i3 = i - 1;
        // The first row compares its group with itself, so it never gets a divider.
        int i4 = i3 >= 0 ? getItem(i3).groupId : i2;
        ListMenuItemView itemView = (ListMenuItemView) view;
        itemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && i2 != i4);
        ItemDataHolder itemDataHolder = (ItemDataHolder) view;
        if (this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        itemDataHolder.setItemData(getItem(i));
        return view;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList nonActionItems;
        if (this.useAllItems) {
            this.menu.flagActionItems();
            nonActionItems = this.menu.visibleItems;
        } else {
            nonActionItems = this.menu.getNonActionItems();
        }
        // For example, 5 items with one of them hidden gives a count of 4.
        return this.checkedPosition < 0 ? nonActionItems.size() : nonActionItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int i) {
        ArrayList nonActionItems;
        if (this.useAllItems) {
            this.menu.flagActionItems();
            nonActionItems = this.menu.visibleItems;
        } else {
            nonActionItems = this.menu.getNonActionItems();
        }
        int i2 = this.checkedPosition;
        // With checkedPosition 2, indices 0 and 1 map unchanged, and index 2 maps to item 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuItemImpl) nonActionItems.get(i);
    }
}
