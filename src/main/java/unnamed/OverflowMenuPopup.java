package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Popup helper used by a {@link MenuPresenter} either for its overflow menu
 * or for one of its submenus.
 */
final public class OverflowMenuPopup extends MenuPopupHelper {
  // 0 for a submenu popup, 1 for an overflow popup.
  public final int code;

  public final MenuPresenter menuPresenter;

  /**
   * Construct the popup to be used as an action overflow menu.
   *
   * @param context  Context used for resources and creating views.
   * @param menu     MenuBuilder containing items to be shown in the popup.
   * @param anchorView A View to anchor the popup to.
   */
  public OverflowMenuPopup(
      final MenuPresenter presenter,
      final Context context,
      final MenuBuilder menu,
      final View anchorView) {
    super(context, menu, anchorView, /* overflowOnly= */ true,
        ThemeAttr.actionOverflowMenuStyle, 0);
    this.code = 1;
    this.menuPresenter = presenter;
    this.gravity = Gravity.END;
    // The presenter's callback becomes the node provider and, when a controller exists, also a
    // listener on it.
    final MultiCallback callback = (MultiCallback) (this.nodeProvider = presenter.callback);
    if (this.controller != null) {
        this.controller.addListener(callback);
    }
  }

  /**
   * Construct the popup to be used as a submenu.
   *
   * @param presenter Presenter which owns this popup.
   * @param context  Context used for resources and creating views.
   * @param subMenu     SubMenuBuilder containing items to be shown in the popup.
   */
  public OverflowMenuPopup(
      final MenuPresenter presenter,
      final Context context,
      final SubMenuBuilder subMenu,
      final View primaryMenuItemView) {
    super(context, subMenu, primaryMenuItemView, /* overflowOnly= */ false,
        ThemeAttr.actionOverflowMenuStyle, 0);
    this.code = 0;
    this.menuPresenter = presenter;
    // Unless bit 0x20 of the submenu item's flags is set, the popup anchors to the presenter's
    // overflow anchor, or to its fallback anchor when that is null.
    if ((subMenu.menuItem.flags & 0x20) != 32) {
      final View anchorView = presenter.overflowAnchor == null
          ? (View) presenter.fallbackAnchor
          : presenter.overflowAnchor;
      this.anchorView = anchorView;
    }
    final MultiCallback callback = (MultiCallback) (this.nodeProvider = presenter.callback);
    if (this.controller != null) {
        this.controller.addListener(callback);
    }
  }

  @Override
  public final void onDismiss() {
    final int code = this.code;
    final MenuPresenter presenter = this.menuPresenter;
    // A submenu only clears the presenter's active popup. An overflow popup closes the whole menu,
    // if there is one, and clears the presenter's overflow reference.
    switch (code) {
      case 0: {
        presenter.activePopup = null;
        super.onDismiss();
        return;
      }
      default: {
        final MenuBuilder menu = presenter.menu;
        if (menu != null) {
          menu.close(true);
        }
        presenter.overflowPopup = null;
        super.onDismiss();
        return;
      }
    }
  }
}
