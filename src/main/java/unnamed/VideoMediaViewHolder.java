/*
 * View holder that adds a duration label to the base binding, and for view type 0 shows the audio
 * placeholder image instead of the base placeholder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

public final class VideoMediaViewHolder extends ViewHolder {

	public final int viewType;

	public final TextView durationView;

	public VideoMediaViewHolder(View itemView, PictureSelectorConfig config, int viewType) {
		super(itemView, config);
		this.viewType = viewType;
		this.durationView = itemView.findViewById(ResourceIds6.tv_duration);
		// Throws NullPointerException at construction if the shared config's cacheStore is null.
		this.globalConfig.cacheStore.getClass();
	}

	@Override
	public final void bind(LocalMedia media, int position) {
		int viewType = this.viewType;
		TextView durationView = this.durationView;
		switch (viewType) {
			case 0:
			default:
				super.bind(media, position);
				// Every view type takes this path, so the duration text is set whatever viewType
				// holds.
				durationView.setText(DurationFormatter.formatDuration(media.OooOo0O));
		}
	}

	@Override
	public void setPlaceholder(String path) {
		int viewType = this.viewType;
		ImageView imageView = this.imageView;
		switch (viewType) {
			case 0:
				imageView.setImageResource(DrawableIds.ps_audio_placeholder);
				break;
			default:
				super.setPlaceholder(path);
		}
	}
}
