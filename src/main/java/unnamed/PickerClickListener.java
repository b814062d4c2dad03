/*
 * Click handler for a media preview fragment whose behaviour is fixed by mode. Mode 0 clicks the
 * confirm button, and 1 confirms only when the selection is non-empty. Mode 2 only touches config.
 * Any other value toggles selection of the page shown in the view pager, unless previewOnly is
 * set. All reads and writes go through the host fragment.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.luck.picture.lib.entity.LocalMedia;

public final class PickerClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaPreviewFragment host;

    /**
     * The event argument is not stored; this constructor always builds a mode 1 listener.
     */
    public PickerClickListener(MediaPreviewFragment fragment, PreviewEvent event) {
        mode = 1;
        host = fragment;
    }

    @Override
    public final void onClick(View view) {
        int modeValue = mode;
        MediaPreviewFragment picker = host;
        switch (modeValue) {
            case 0: {
                picker.confirmButton.performClick();
                break;
            }
            case 1: {
                int hasItems = (picker.config.selectedResult.size() > 0) ? 1 : 0;
                // The getClass result is discarded, so the call only dereferences config and
                // throws if it is null.
                picker.config.getClass();
                if (hasItems != 0) {
                    picker.confirmSelection();
                }
                break;
            }
            case 2: {
                if (picker.editable) {
                    picker.config.getClass();
                }
                break;
            }
            default: {
                if (picker.previewOnly) {
                    if (picker.editable) {
                        picker.config.getClass();
                    }
                } else {
                    int currentItem = picker.viewPager.getCurrentItem();
                    LocalMedia item = (LocalMedia) picker.mediaList.get(currentItem);
                    boolean selected = picker.selectCheckView.isSelected();
                    // The check view animates only when selectMedia returns 0 for the current item
                    // and its present checked state.
                    if (picker.selectMedia(item, selected) == 0) {
                        picker.config.getClass();
                        picker.selectCheckView.startAnimation(AnimationUtils.loadAnimation(picker.getContext(), AnimRes.ps_anim_modal_in));
                    }
                }
                break;
            }
        }
    }

    public PickerClickListener(MediaPreviewFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
