/*
 * Drop-down list of media folders shown under an anchor view. setFolders copies the folders into
 * the adapter and sizes the list. showAsDropDown does nothing while the adapter is empty;
 * otherwise it shows the popup, rotates the title-bar arrow, fades the content in and flags
 * folders that match the current selection. dismiss hides the content, rotates the arrow back and
 * posts a TaskRunnable. isDismissing blocks repeat dismiss calls until the next show, and
 * dismissImmediately reaches PopupWindow.dismiss directly.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

public final class FolderPopupWindow extends PopupWindow {
    public View contentView;
    public RecyclerView recyclerView;
    public boolean isDismissing;
    public int maxHeight;
    public PictureSelectorConfig selectionConfig;
    public PictureAdapter folderAdapter;
    public ValueHolder9 arrowAnimator;

    public static void dismissImmediately(FolderPopupWindow window) {
        window.callSuperDismiss();
    }
    
    public final void setFolders(List folders) {
        PictureAdapter adapter = folderAdapter;
        adapter.items = new ArrayList<>(folders);
        folderAdapter.notifyDataSetChanged();
        // More than 8 folders caps the list at maxHeight; 8 or fewer use -2 (WRAP_CONTENT). So 9
        // folders scroll inside maxHeight while 8 wrap.
        recyclerView.getLayoutParams().height = folders.size() > 8 ? maxHeight : -2;
    }
    
    public final LocalMediaFolder getFirstFolder() {
        if (folderAdapter.getItems().size() > 0 && folderAdapter.getItems().size() > 0) {
            return (LocalMediaFolder) folderAdapter.getItems().get(0);
        } else {
            return null;
        }
    }
    
    @Override
	public final void dismiss() {
        if (isDismissing) {
            return;
        }
        // Alpha drops to 0 at once here, unlike the delayed fade-in when the popup is shown.
        contentView.setAlpha(0.0f);
        ValueHolder9 arrowAnimator = this.arrowAnimator;
        if (arrowAnimator != null) {
            dm2 host = arrowAnimator.source;
            ViewAnimations.rotateArrow(host.titleBar.getImageArrow(), false);
        }
        isDismissing = true;
        contentView.post(new TaskRunnable(1, this));
    }

    @Override
	public final void showAsDropDown(View anchor) {
        folderAdapter.getItems();
        if (folderAdapter.getItems().size() == 0) {
            return;
        }
        // Android 7.0 positions drop-downs incorrectly, so place the popup below the anchor manually
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int y = location[1];
            showAtLocation(anchor, 0, 0, anchor.getHeight() + y);
        } else {
            super.showAsDropDown(anchor);
        }
        isDismissing = false;
        ValueHolder9 arrowAnimator = this.arrowAnimator;
        if (arrowAnimator != null) {
            dm2 host = arrowAnimator.source;
            ViewAnimations.rotateArrow(host.titleBar.getImageArrow(), true);
        }
        // Fades in over 250 ms after a 250 ms delay.
        contentView.animate().alpha(1.0f).setDuration(250L).setStartDelay(250L).start();
        PictureSelectorConfig config = this.selectionConfig;
        List folders = folderAdapter.getItems();
        // Each folder's OooOOo flag is cleared first. It is then set when a selected media's
        // Oooo0oo equals the folder's OooO0O0(), or, for a folder whose OooOOO0 is -1, when any
        // media is selected. Each change notifies that row.
        for (int folderIndex = 0; folderIndex < folders.size(); folderIndex++) {
            LocalMediaFolder folder = (LocalMediaFolder) folders.get(folderIndex);
            folder.OooOOo = false;
            folderAdapter.notifyItemChanged(folderIndex);
            for (int mediaIndex = 0; mediaIndex < config.selectedMedia.size(); mediaIndex++) {
                LocalMedia media = (LocalMedia) config.getSelectedMedia().get(mediaIndex);
                if (!TextUtils.equals(folder.OooO0O0(), media.Oooo0oo) && folder.OooOOO0 != -1L) {
                    continue;
                }
                folder.OooOOo = true;
                folderAdapter.notifyItemChanged(folderIndex);
                break;
            }
        }
    }

    /**
     * Lets the static dismissImmediately skip the overridden dismiss and its fade and arrow
     * handling.
     */
    private void callSuperDismiss() {
        super.dismiss();
    }
}
