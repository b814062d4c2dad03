/*
 * Handles title bar actions for two kinds of media fragment, chosen by kind. Kind 0 drives a
 * selector fragment with an album popup, and any other kind drives a preview fragment. Back first
 * closes whatever is open on top: the popup, or the zoomed or external preview. bindTitleBar shows
 * the popup under the bar, and onRelease turns a quick second release into a scroll to the top.
 */
package unnamed;

import android.os.SystemClock;

import com.luck.picture.lib.widget.TitleBar;

public final class TitleBarActionHandler extends TitleBarCallback {
    /**
     * Kind 0 casts the fragment to DataSupplier and other kinds cast it to MediaPreviewFragment,
     * so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final BaseMediaFragment fragment;

    public TitleBarActionHandler(BaseMediaFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // unnamed.TitleBarCallback
    public final void onBackPressed() {
        int i = this.kind;
        BaseMediaFragment baseMediaFragment = this.fragment;
        switch (i) {
            case 0:
                DataSupplier selectorFragment = (DataSupplier) baseMediaFragment;
                // An open album popup is dismissed and consumes the back press. The fragment's own
                // back action runs only when the popup is closed.
                if (selectorFragment.albumPopup.isShowing()) {
                    selectorFragment.albumPopup.dismiss();
                    return;
                } else {
                    selectorFragment.onBackAction();
                    return;
                }
            default:
                MediaPreviewFragment previewFragment = (MediaPreviewFragment) baseMediaFragment;
                // For an external preview, a zoom effect shrinks the view. Otherwise, if the
                // activity is not destroyed, system bars are restored in full-screen mode and the
                // preview exits.
                if (previewFragment.externalPreview) {
                    if (previewFragment.config.previewZoomEffect) {
                        previewFragment.previewView.shrinkToMin();
                        return;
                    } else if (!ActivityHelper.isDestroyed(previewFragment.getActivity())) {
                        if (previewFragment.config.previewFullScreen) {
                            previewFragment.restoreSystemBars();
                        }
                        previewFragment.exitPreview();
                        return;
                    } else {
                        return;
                    }
                } else if (!previewFragment.bottomPreview && previewFragment.config.previewZoomEffect) {
                    previewFragment.previewView.shrinkToMin();
                    return;
                } else {
                    previewFragment.backCurrentFragment();
                    return;
                }
        }
    }

    @Override // unnamed.TitleBarCallback
    public void bindTitleBar(TitleBar titleBar) {
        switch (this.kind) {
            case 0:
                ((DataSupplier) this.fragment).albumPopup.showAsDropDown(titleBar);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TitleBarCallback
    public void onRelease() {
        switch (this.kind) {
            case 0:
                DataSupplier selectorFragment = (DataSupplier) this.fragment;
                if (selectorFragment.config.autoScrollTitleTop) {
                    // Two releases within 500 ms scroll to the top when the adapter has items.
                    // Otherwise the release time is recorded. Example: releases at 1000 and 1300
                    // ms give a 300 ms gap and a scroll. No time is recorded after a scroll, so a
                    // third release at 1400 ms is measured against 1000 and also scrolls.
                    if (SystemClock.uptimeMillis() - selectorFragment.lastTitleClickTime >= 500 || selectorFragment.adapter.getItemCount() <= 0) {
                        selectorFragment.lastTitleClickTime = SystemClock.uptimeMillis();
                        return;
                    } else {
                        selectorFragment.recyclerView.scrollToPosition(0);
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
