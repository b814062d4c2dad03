/*
 * Takes a MediaExtraInfo result, copies its positive width into media.OooOooo and its positive
 * height into media.Oooo000, then passes those two fields to the wrapped callback. Both kind
 * branches run the same steps.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

public final class MediaSizeCallback implements ResultCallback {
    public final int kind;
    public final LocalMedia media;
    public final ResultCallback callback;

    public MediaSizeCallback(LocalMedia media, ResultCallback callback, int i) {
        this.kind = i;
        this.media = media;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                MediaExtraInfo info = (MediaExtraInfo) result;
                int i = info.width;
                // Zero or negative sizes are skipped, so the media keeps its earlier value. For
                // example, width 0 and height 480 keep the old width and set the height to 480.
                if (i > 0) {
                    media.OooOooo = i;
                }
                int i2 = info.height;
                if (i2 > 0) {
                    media.Oooo000 = i2;
                }
                // The array order is width then height, read from media after the update.
                callback.onResult(new int[]{media.OooOooo, media.Oooo000});
                break;
            }
            default: {
                MediaExtraInfo info = (MediaExtraInfo) result;
                int i = info.width;
                if (i > 0) {
                    media.OooOooo = i;
                }
                int i2 = info.height;
                if (i2 > 0) {
                    media.Oooo000 = i2;
                }
                callback.onResult(new int[]{media.OooOooo, media.Oooo000});
            }
        }
    }
}
