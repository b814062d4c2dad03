/*
 * Base RecyclerView holder for one media preview page. It reads screen limits and the shared
 * config at construction. bind then picks the media's dimensions, computes a memory-bounded decode
 * size for the subclass's loadImage, sizes and scales the PhotoView, and finally calls resetState
 * and displayMedia. Subclasses supply loading and display, and create picks the concrete holder by
 * media type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class MediaViewHolder extends RecyclerView.ViewHolder {
    public final PhotoView imageView;
    public LocalMedia media;
    public final int screenWidth;
    public final int maxWidth;
    public final int maxHeight;
    public final PictureSelectorConfig config;
    public PreviewBarController previewBar;

    public MediaViewHolder(View itemView) {
        super(itemView);
        this.config = ConfigProvider.getInstance().getConfig();
        this.maxWidth = CoroutineUtils.getMaxWidth(itemView.getContext());
        this.screenWidth = CoroutineUtils.getScreenWidth(itemView.getContext());
        this.maxHeight = CoroutineUtils.getMaxHeight(itemView.getContext());
        // The inflated layout must hold preview_image as a PhotoView, or this cast fails.
        this.imageView = (PhotoView) itemView.findViewById(ResourceIds6.preview_image);
    }
    // Abstract methods for subclasses
    public abstract void loadImage(LocalMedia media, int targetWidth, int targetHeight);
    public abstract void displayMedia(LocalMedia media);
    public abstract void resetState();
    public boolean shouldPlayVideo() {
        return false;
    }

    /**
     * These lifecycle hooks do nothing here; subclasses override the ones they need.
     */
    public void onAttach() {
    }
    public void onDetach() {
    }
    public void onRecycle() {
    }
    public void onRelease() {
    }

    public void bind(LocalMedia media, int position) {
        int[] dimens;
        int[] decodeSize;
        this.media = media;
        // The Oooo00O/Oooo00o pair is used only when OooO0O0() is true and both values are
        // positive; otherwise OooOooo/Oooo000 is used.
        if (media.OooO0O0() && media.Oooo00O > 0 && media.Oooo00o > 0) {
            dimens = new int[]{media.Oooo00O, media.Oooo00o};
        } else {
            dimens = new int[]{media.OooOooo, media.Oooo000};
        }
        int width = dimens[0];
        int height = dimens[1];
        // When both axes are unknown, -1, -1 goes to loadImage instead of a computed size.
        if (width == 0 && height == 0) {
            decodeSize = new int[]{-1, -1};
        } else {
            int scaleFactor = ComposeUtils2.computeSampleSize(width, height);
            long maxMemory = Runtime.getRuntime().totalMemory();
            // The budget is the current heap total, capped at 104857600 bytes (100 MiB).
            if (maxMemory > 104857600) maxMemory = 104857600;

            // Halve the decode size until an ARGB bitmap fits in the memory limit
            while (true) {
                int scaledWidth = width / scaleFactor;
                int scaledHeight = height / scaleFactor;
                // This assumes four bytes per pixel. For example, 8000x6000 at factor 1 needs
                // 192,000,000 bytes, which is over the 100 MiB cap, so factor 2 gives 4000x3000 at
                // 48,000,000 bytes, which fits.
                if (scaledWidth * scaledHeight * 4 > maxMemory) {
                    scaleFactor *= 2;
                } else {
                    decodeSize = new int[]{scaledWidth, scaledHeight};
                    break;
                }
            }
        }
        loadImage(media, decodeSize[0], decodeSize[1]);

        adjustLayout(media);

        // Determine image display type
         if (CompatUtils.isSizeMuchLarger(media.OooOooo, media.Oooo000)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // resetState runs before displayMedia, so the new media is shown on a holder that has just
        // been reset.
        resetState();
        displayMedia(media);
    }
    public void adjustLayout(LocalMedia media) {
        // The params change only when drag-select is off, the max width is narrower than the
        // screen and both dimensions are positive. The view is then given the max size and
        // centered, since gravity 17 is Gravity.CENTER.
        if (!config.dragSelectEnabled && maxWidth < screenWidth) {
            int width = media.OooOooo;
            int height = media.Oooo000;
            if (width > 0 && height > 0) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                lp.width = maxWidth;
                lp.height = maxHeight;
                lp.gravity = 17;
            }
        }
    }


    public static MediaViewHolder create(ViewGroup parent, int mediaType, int layoutResId) {
        // attachToRoot is false because RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // Type 2 yields an image holder, 3 an audio holder, and any other value the default
        // holder.
        if (mediaType == 2) {
            return new ImagePreviewHolder(view);
        }  else if (mediaType == 3) {
            return new AudioViewHolder(view);
        } else {
            return new DefaultPreviewHolder(view);
        }
    }
}
