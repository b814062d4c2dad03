package unnamed;

import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Handles a Uri delivered to the picker fragment by building a LocalMedia from it, then either
 * dispatching the selection or leaving the page. Both kinds run the same steps.
 */
public final class UriResultCallback implements ResultCallback7 {
    public final int kind;
    public final MediaPickerFragment presenter;

    public UriResultCallback(MediaPickerFragment presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        int i = kind;
        BaseMediaFragment fragment = presenter;
        switch (i) {
            case 0: {
                Uri uri = (Uri) result;
                // A null Uri exits the page without building any media.
                if (uri == null) {
                    fragment.exitPage();
                } else {
                    LocalMedia media = fragment.buildLocalMedia(uri.toString());
                    // When preferFirstPath is true the field keeps its value; otherwise it takes
                    // OooOOOO's value.
                    media.OooOOO = CollectionHelpersKt.preferFirstPath() ? media.OooOOO : media.OooOOOO;
                    // A result of 0 from confirmSelectedMedia dispatches the selection and any
                    // other result exits, so every path ends in exactly one of the two.
                    if (fragment.confirmSelectedMedia(media, false) == 0) {
                        fragment.dispatchSelectResult();
                    } else {
                        fragment.exitPage();
                    }
                }
                return;
            }
            // Same steps as case 0; the kind does not change the outcome.
            default: {
                Uri uri = (Uri) result;
                if (uri == null) {
                    fragment.exitPage();
                } else {
                    LocalMedia media = fragment.buildLocalMedia(uri.toString());
                    media.OooOOO = CollectionHelpersKt.preferFirstPath() ? media.OooOOO : media.OooOOOO;
                    if (fragment.confirmSelectedMedia(media, false) == 0) {
                        fragment.dispatchSelectResult();
                    } else {
                        fragment.exitPage();
                    }
                }
                return;
            }
        }
    }
}
