/*
 * Long-click listener that serves several holder types from one class and picks the cast for owner
 * by kind. Kind 0 reads the folder and does nothing else. Kind 1 and every other kind tell the
 * owner's PreviewBarController that a page was selected. Every branch returns false, so the long
 * click is never consumed.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.o00O0O owner;

    /**
     * The int argument is ignored here, so this constructor always yields kind 0.
     */
    public LongClickHandler(xh holder, int i) {
        this.kind = 0;
        this.owner = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                FolderHolder yl = ((xh) this.owner).folder;
                return false;
            case 1:
                // For kind 1 the owner must really be a DefaultPreviewHolder, and for any other
                // nonzero kind an ImagePreviewHolder, or the cast throws ClassCastException.
                PreviewBarController hm = ((DefaultPreviewHolder) this.owner).controller;
                if (hm != null) {
                    hm.onPageSelected();
                    return false;
                } return false;
            default:
                PreviewBarController hm2 = ((ImagePreviewHolder) this.owner).controller;
                if (hm2 != null) {
                    hm2.onPageSelected();
                    return false;
                } return false;
        }
    }

    /**
     * The media argument is not stored; only the holder and the kind are kept.
     */
    public LongClickHandler(MediaHolder holder, LocalMedia media, int i) {
        this.kind = i;
        this.owner = holder;
    }
}
