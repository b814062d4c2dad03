/*
 * Takes the list of Uris from a picker result and feeds it into the fragment's selection. A null
 * or empty list calls showEmpty and stops there. Otherwise each Uri becomes a LocalMedia and is
 * added to the fragment's selectedMedia in list order, and finishSelection runs once after the
 * loop. The two kind values run identical steps.
 */
package unnamed;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class MediaResultConsumer implements ResultCallback7 {
    public final int kind;
    public final MediaPickerFragment fragment;

    public MediaResultConsumer(MediaPickerFragment mediaPickerFragment, int i) {
        this.kind = i;
        this.fragment = mediaPickerFragment;
    }

    @Override
    public void onResult(Object obj) {
        int i = this.kind;
        MediaPickerFragment mediaPickerFragment = this.fragment;
        switch (i) {
            case 0: {
                // The cast assumes a List, and each element is cast to Uri one at a time below, so
                // a non-Uri element fails partway through the loop.
                List list = (List) obj;
                if (list == null || list.size() == 0) {
                    mediaPickerFragment.showEmpty();
                    return;
                }
                for (int i2 = 0; i2 < list.size(); i2++) {
                    LocalMedia media = mediaPickerFragment.createLocalMedia(((Uri) list.get(i2)).toString());
                    // When isOriginalEnabled() is false, OooOOO is overwritten with OooOOOO; when
                    // it is true, OooOOO keeps its own value.
                    media.OooOOO = CollectionHelpersKt.isOriginalEnabled() ? media.OooOOO : media.OooOOOO;
                    mediaPickerFragment.state.selectedMedia.add(media);
                }
                mediaPickerFragment.finishSelection();
                return;
            }
            default: {
                List list = (List) obj;
                if (list == null || list.size() == 0) {
                    mediaPickerFragment.showEmpty();
                    return;
                }
                for (int i3 = 0; i3 < list.size(); i3++) {
                    LocalMedia media2 = mediaPickerFragment.createLocalMedia(((Uri) list.get(i3)).toString());
                    media2.OooOOO = CollectionHelpersKt.isOriginalEnabled() ? media2.OooOOO : media2.OooOOOO;
                    mediaPickerFragment.state.selectedMedia.add(media2);
                }
                mediaPickerFragment.finishSelection();
                return;
            }
        }
    }
}
