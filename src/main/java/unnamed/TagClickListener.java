/*
 * Routes a click to one of seven actions chosen by kind, casting target to the type that kind
 * expects. The actions finish an action mode, dismiss a popup, message a dialog's handler, click
 * another view, open a folder item, click a presenter, or collapse a toolbar's expanded action
 * view. A target of the wrong type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class TagClickListener implements View.OnClickListener{
    public final int kind;
    public final Object target;

    public TagClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view){
        switch (this.kind) {
            case 0:{
                ActionMode2 actionMode = (ActionMode2)this.target;
                actionMode.finish();
                break;
            }
            case 1: {
                FolderPopupWindow popup = (FolderPopupWindow)this.target;
                popup.dismiss();
                break;
            }
            case 2: {
                DialogController controller = (DialogController)this.target;
                // Queues message 1 carrying the dialog on the controller's handler, so the message
                // is handled later on that handler's looper.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            }
            case 3: {
                ViewHolder holder = (ViewHolder)this.target;
                holder.clickView.performClick();
                break;
            }
            case 4: {
                FolderHolder folder = ((PictureGridAdapter)this.target).mediaConfig;
                if (folder != null) {
                    // Repeated taps within the guard's window are dropped.
                    if (!ClickGuard.isFastDoubleClick()) {
                        folder.delegate.handleItemClick();
                    }
                }
                break;
            }
            case 5: {
                PresenterBase presenter = (PickerPresenter)this.target;
                // Throws NullPointerException when callback is null, before handleClick runs.
                presenter.callback.getClass();
                presenter.handleClick();
                break;
            }
            default: {
                ExpandedMenuPresenter menuPresenter = ((Toolbar)this.target).OoooOo0;
                // A missing presenter or a missing item means nothing is expanded, so nothing is
                // collapsed.
                MenuItemImpl item = menuPresenter == null ? null : menuPresenter.currentExpandedItem;
                if (item != null) {
                    item.collapseActionView();
                }
                break;
            }
        }
    }
}
