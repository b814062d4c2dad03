/*
 * One click listener that does one of three things, chosen by mode. Mode 0 toggles selection of a
 * LocalMedia item and animates its grid cell. Mode 1 switches the picker to another
 * LocalMediaFolder, either restoring cached items or loading the first page. Any other mode,
 * including the 2 set by the ClickContext constructor, forwards a MenuOptions item to a
 * Window.Callback. host and options are cast according to mode, so the constructor's mode must
 * match the objects passed with it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {

    public final Object options;

    public final Object host;

    public final int mode;

    /**
     * Builds a MenuOptions from the view's context and title, with fixed defaults: width and
     * height limits of 4096 and padding of 16.
     */
    public ClickHandler(ClickContext clickContext) {
        mode = 2;
        host = clickContext;
        Context context = clickContext.view.getContext();
        CharSequence title = clickContext.title;
        MenuOptions options = new MenuOptions();
        options.maxWidth = 0x00001000;
        options.maxHeight = 0x00001000;
        options.icon = null;
        options.iconTint = null;
        options.checkable = false;
        options.checked = false;
        options.padding = 0x00000010;

        options.context = context;
        options.title = title;
        this.options = (Object)options;
    }

    @Override
    public final void onClick(View view) {
        // i starts at 1 and is cleared in mode 1 when the folder is not the camera folder.
        int mode = this.mode; int i = 1;
        Object o = null;

        Object listenedView = this.host;
        Object savedEvent = this.options;

        switch (mode) {
            case 0:
                LocalMedia item = (LocalMedia) savedEvent;
                ViewHolder holder = (ViewHolder) listenedView;
                FolderHolder clickListener = holder.folderHolder;
                if (clickListener != null) {
                    View coverA = holder.view;

                    PickerPresenter curPresenter = clickListener.presenter;
                    // The item's new state comes from selectMedia, given the cell's current
                    // selected flag; result 0 animates, -1 skips the position refresh, and 1 does
                    // nothing extra.
                    int selectResult = curPresenter.selectMedia(item, coverA.isSelected());

                    if (selectResult == 0){
                        curPresenter.config.getClass();
                        Context presenterContext = curPresenter.getContext();
                        Animation anim = AnimationUtils.loadAnimation(presenterContext, AnimRes.ps_anim_modal_in);
                        anim.getDuration();
                        coverA.startAnimation(anim);
                    }

                    if(selectResult != -1) {
                        if (selectResult == 0) {
                            boolean previewAnimation = holder.config.previewAnimation;
                            if (previewAnimation) {
                                ImageView source = holder.imageView;
                                AnimatorSet set = new AnimatorSet();
                                // Pulses the image to 105% and back to its normal size on both
                                // axes over 250 ms.
                                set.playTogether(
                                        ObjectAnimator.ofFloat(source, "scaleX", 1F, 1.05f, 1F),
                                        ObjectAnimator.ofFloat(source, "scaleY", 1F, 1.05f, 1F)
                                );
                                set.setDuration(250);
                                set.setInterpolator(new LinearInterpolator());
                                set.start();
                            }
                        } else if (selectResult == 1) {
                            boolean previewAnimation = holder.config.previewAnimation;
                        }

                        // Any result other than -1 refreshes the adapter position bound to this
                        // item.
                        int boundPositionWithItem = holder.findPosition(item);
                        holder.updateSelection(boundPositionWithItem);
                    }
                }
                return;
            case 1:
                FolderHolder folderHolder = (FolderHolder) ((PictureAdapter) listenedView).holders;
                if (folderHolder != null) {
                    LocalMediaFolder localMediaFolder = (LocalMediaFolder) savedEvent;
                    PickerPresenter curPresenter = folderHolder.presenter;
                    // i stays 1 only when showCamera is set and the folder's OooOOO0 is -1; both
                    // cameraFolder and adapter.mode follow it.
                    if (!(curPresenter.config.showCamera && localMediaFolder.OooOOO0 == -1)) {
                        i = 0;
                    }
                    curPresenter.cameraFolder = i != 0;

                    curPresenter.adapter.mode = i != 0;
                    curPresenter.titleView.setTitle(localMediaFolder.OooO0O0());
                    PickerConfig config = curPresenter.config;
                    // Folders are compared by OooOOO0; if it is unchanged nothing is reloaded, but
                    // the title is still set and the popup dismissed.
                    long lastFolder = config.currentFolder.OooOOO0;
                    boolean shouldRestore = config.retainMedia;
                    long newFolder = localMediaFolder.OooOOO0;

                    // Without retainMedia, switching folders simply shows the new folder's items
                    // and scrolls to the top.
                    if (!shouldRestore) {
                        if (newFolder != lastFolder) {
                            List<LocalMedia> items = localMediaFolder.OooO00o();
                            curPresenter.showItems(items);
                            curPresenter.recyclerView.smoothScrollToPosition(0);
                        }
                    } else {
                        if (newFolder != lastFolder) {
                            // Save the state of the folder being left
                            LocalMediaFolder curMediaFolder = config.currentFolder;
                            curMediaFolder.OooOOoo = curPresenter.adapter.items;
                            int currentPage = curPresenter.page;
                            curMediaFolder.OooOo00 = currentPage;
                            curMediaFolder.OooOo0 = curPresenter.recyclerView.hasMore;

                            // Cached items are reused only when the folder has some and its OooOo0
                            // flag is false; otherwise paging restarts at page 1.
                            if (localMediaFolder.OooO00o().size() > 0 && !localMediaFolder.OooOo0) {
                                List<LocalMedia> cachedItems = localMediaFolder.OooO00o();
                                curPresenter.showItems(cachedItems);
                                curPresenter.page = localMediaFolder.OooOo00;
                                curPresenter.recyclerView.setEnabledLoadMore(localMediaFolder.OooOo0);
                                curPresenter.recyclerView.smoothScrollToPosition(0);
                            } else {
                                curPresenter.page = 1;
                                curPresenter.config.getClass();
                                long folderId = localMediaFolder.OooOOO0;
                                PictureLoader loader = curPresenter.loader;
                                int rPage = curPresenter.page;
                                int rPageSize = curPresenter.config.maxVideoSeconds;
                                LoadMoreCallback contextRunner = new LoadMoreCallback(0, folderHolder);

                                // Starts an asynchronous load of the first page, with
                                // LoadMoreCallback handling the result.
                                loader.loadPage(folderId, rPage, rPageSize, contextRunner);
                            }
                        }
                    }

                    // Assigned only after the old folder's state was saved and compared, so the
                    // next click compares against this folder.
                    config.currentFolder = localMediaFolder;
                    curPresenter.popup.dismiss();
                }
                return;
        }
        // Modes other than 0 and 1 reach here because both cases return.
        ClickContext clickContext = (ClickContext) listenedView;
        Window.Callback listener = clickContext.callback;

        // The item is forwarded only when a callback exists and the context is enabled.
        boolean o1 = listener != null && clickContext.enabled;
        o = (Object) savedEvent;
        MenuOptions item = (MenuOptions) o;
        if (o1)
            listener.onMenuItemSelected(0, item);
    }

    /**
     * Generic constructor for modes 0 and 1, where host is the holder or adapter and options is
     * the clicked media or folder.
     */
    public ClickHandler(Object o, int arg3, Parcelable options, int mode) {
        this.mode = mode;
        this.host = o;
        this.options = options;
    }

}
