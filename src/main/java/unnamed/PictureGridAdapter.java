/*
 * Feeds a RecyclerView grid of local media, optionally led by a camera cell at position 0. Each
 * adapter position maps back to a media index by subtracting one when showCamera is set. The view
 * type, taken from the media's OooOoOO string (video 3, audio 4, otherwise image 2, camera 1),
 * picks both the layout and the holder class in onCreateViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class PictureGridAdapter extends RecyclerView.Adapter {
    public ArrayList media = new ArrayList();
    public DelegatingHolder2 mediaConfig;
    public boolean showCamera;
    public final PictureSelectorConfig clickListener;

    public PictureGridAdapter(Context context, PictureSelectorConfig _clickListener) {
        this.clickListener = _clickListener;
    }

    @Override
    public final int getItemCount() {
        boolean z = this.showCamera;
        int size = this.media.size();
        // The camera cell adds one position: 10 media with showCamera give 11 items.
        return z ? size + 1 : size;
    }

    @Override
    public final int getItemViewType(int i) {
        boolean z = this.showCamera;
        if (z && i == 0) {
            return 1;
        }
        String str = ((LocalMedia) this.media.get(z ? i - 1 : i)).OooOoOO;
        return Lists.isVideo(str) ? 3 : Lists.isAudio(str) ? 4 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (getItemViewType(i) == 1) {
            viewHolder.itemView.setOnClickListener(new TagClickListener(4, this));
            return;
        }
        if (this.showCamera) {
            // Shifting here keeps the bound index equal to the media list index, so with the
            // camera shown adapter position 3 binds media 2.
            i--;
        }
        viewHolder.bind((LocalMedia) this.media.get(i), i);
        viewHolder.folderHolder = this.mediaConfig;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i == 1 ? ViewStrings.ps_item_grid_camera : i == 3 ? ViewStrings.ps_item_grid_video : i == 4 ? ViewStrings.ps_item_grid_audio : ViewStrings.ps_item_grid_image, viewGroup, false);
        if (i != 1) {
            PictureSelectorConfig pictureSelectorConfig = this.clickListener;
            // Video gets a VideoMediaViewHolder built with flag 1, audio the same class with flag
            // 0, and any other type an ImageViewHolder; all share the click listener config.
            return i != 3 ? i != 4 ? new ImageViewHolder(inflate, pictureSelectorConfig) : new VideoMediaViewHolder(inflate, pictureSelectorConfig, 0) : new VideoMediaViewHolder(inflate, pictureSelectorConfig, 1);
        }
        CameraViewHolder cameraHolder = new CameraViewHolder(inflate);
        TextView textView = (TextView) inflate.findViewById(ResourceIds6.tvCamera);
        Config config = AccessibilityNodeProvider.getInstance().getConfig();
        cameraHolder.pickerConfig = config;
        // A hidden camera label is cleared and returned at once, so the chooseMode check below
        // runs only while the label is shown; with chooseMode 3 it gets the ps_tape string,
        // otherwise the layout's own text stays.
        if (StyleChecks.isCameraTextHidden()) {
            textView.setText((CharSequence) null);
            return cameraHolder;
        }
        if (cameraHolder.pickerConfig.chooseMode == 3) {
            textView.setText(inflate.getContext().getString(StringResources.ps_tape));
        }
        return cameraHolder;
    }
}
