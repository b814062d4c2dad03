/*
 * Menu presenter that shows menu items in a list and opens submenus as dialogs. bind stores the
 * menu and refreshes the adapter, and release also refreshes it. onItemClick turns a list position
 * into that item's action on the bound menu, so bind must come before any click. canHandle builds
 * a second presenter of the same type for the submenu, with a SubMenuDialogHelper as its callback,
 * list listener and dismiss listener. It then shows the dialog and reports the opened submenu to
 * this presenter's callback. canAdd, canRemove and isActive always return false.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements SessionController, AdapterView.OnItemClickListener {
    public final int itemLayoutRes;
    public MenuAdapter2 adapter;
    public Context context;
    public MenuPresenterCallback callback;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public ExpandedMenuView menuView;

    public ListMenuPresenter(ContextWrapper context, int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void release() {
        MenuAdapter2 menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setSessionActive(MenuBuilder menuBuilder, boolean z) {
        MenuPresenterCallback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final boolean canHandle(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items gets no dialog, and false is returned.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        SubMenuDialogHelper dialogHelper = new SubMenuDialogHelper();
        dialogHelper.subMenu = subMenuBuilder;
        Context context = subMenuBuilder.context;
        SustainedPerformanceManager builder = new SustainedPerformanceManager(context);
        DialogParams params = (DialogParams) builder.payload;
        // The nested presenter uses the list menu item layout and the builder params' wrapper, so
        // its rows are inflated in the dialog's context.
        ListMenuPresenter menuPresenter = new ListMenuPresenter(params.wrapper, R.layout.abc_list_menu_item_layout);
        dialogHelper.presenter = menuPresenter;
        menuPresenter.callback = dialogHelper;
        subMenuBuilder.addMenuPresenter(menuPresenter, context);
        ListMenuPresenter menuPresenter2 = dialogHelper.presenter;
        // The adapter is created only if missing, so an existing one is reused rather than
        // replaced.
        if (menuPresenter2.adapter == null) {
            menuPresenter2.adapter = new MenuAdapter2(menuPresenter2);
        }
        MenuAdapter2 menuAdapter = menuPresenter2.adapter;
        params.adapter = menuAdapter;
        params.listener = dialogHelper;
        View view = subMenuBuilder.headerView;
        // A custom header view takes precedence; the icon and title are used only when there is
        // none.
        if (view != null) {
            params.customTitle = view;
        } else {
            params.icon = subMenuBuilder.headerIcon;
            params.title = subMenuBuilder.headerTitle;
        }
        params.helper = dialogHelper;
        (dialogHelper.dialog = builder.buildAlertDialog()).setOnDismissListener(dialogHelper);
        WindowManager.LayoutParams attributes = dialogHelper.dialog.getWindow().getAttributes();
        // attached application dialog that does not take the input method focus
        attributes.type = 1003;
        attributes.flags |= 131072;
        dialogHelper.dialog.show();
        MenuPresenterCallback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public final boolean canAdd(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean canRemove(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final void bind(Context context, MenuBuilder menuBuilder) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menuBuilder;
        MenuAdapter2 menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The clicked position indexes the adapter, and that item is performed on the bound menu
        // with this presenter and 0 as the last argument, so menu must already be set by bind.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }

    @Override
    public final void addListener(MenuPresenterCallback menuPresenterCallback) {
        throw null;
    }
}
