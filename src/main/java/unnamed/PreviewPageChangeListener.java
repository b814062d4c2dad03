/*
 * Keeps a media preview screen in step with its ViewPager2 pages. While scrolling, it sets the
 * selection indicator for the item that covers more than half the screen. When a page is selected,
 * it updates the position title, resolves the item's size, shows the play button, hides a bottom
 * bar view and asks for more media near the end. All state lives in the host fragment, which this
 * listener reads and writes directly.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;

public final class PreviewPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MediaPreviewFragment host;

    public PreviewPageChangeListener(MediaPreviewFragment fragment) {
        host = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Once the page has moved at least half the screen width, the next item is treated as
        // current. For example, with screenWidth 1080 and an offset of 600 px at position 4, item
        // 5 is checked.
        int currentPos = position;
        MediaPreviewFragment activity = this.host;
        if (activity.mediaList.size() > currentPos) {
            int halfWidth = activity.screenWidth / 2;
            if (positionOffsetPixels >= halfWidth) {
                currentPos = position + 1;
            }
            LocalMedia currentMedia = (LocalMedia) activity.mediaList.get(currentPos);
            // The indicator is selected when the configuration's current selection result contains
            // this media.
            activity.selectView.setSelected(activity.config.getSelectedResult().contains(currentMedia));
            activity.config.previewListener.getClass();
        }
    }

    @Override
    public void onPageSelected(int position) {
        MediaPreviewFragment activity = this.host;
        // The position is stored first because the title and later steps read it. The title is
        // 1-based, so position 2 of 10 shows 3/10.
        activity.currentPosition = position;
        int currentPosition = activity.currentPosition;
        int totalCount = activity.totalCount;
        int displayIndex = currentPosition + 1;
        activity.titleBar.setTitle(displayIndex + "/" + totalCount);

        if (activity.mediaList.size() > position) {
            LocalMedia localMedia = (LocalMedia) activity.mediaList.get(position);
            activity.config.previewListener.getClass();

            // Size resolution is chosen by the media's type, and the PairConsumer carries the
            // position. Flag 0 marks the video callback and flag 1 the image callback.
            if (activity.shouldResolveMediaSize()) {
                LocalMedia media = (LocalMedia) activity.mediaList.get(position);
                if (MediaTypeChecks.isVideo(media.OooOoOO)) {
                    activity.resolveVideoSize(media, false,
                            new PairConsumer(activity, position, 0)
                    );
                } else {
                    activity.resolveImageSize(media, false,
                            new PairConsumer(activity, position, 1)
                    );
                }
            }

            // With the play button enabled, an image holder that is not currently playing gets its
            // play button made visible.
            if (activity.config.showPlayButton) {
                MediaViewHolder viewHolder = activity.adapter.getHolder(position);
                if (viewHolder instanceof ImagePreviewHolder) {
                    ImagePreviewHolder holder = (ImagePreviewHolder) viewHolder;
                    if (!holder.isPlaying()) {
                        holder.playButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            BottomNavBar navBar = activity.bottomNavBar;
            if (!MediaTypeChecks.isVideo(localMedia.OooOoOO)) {
                MediaTypeChecks.isAudio(localMedia.OooOoOO);
            }
            navBar.OooOOOo.getClass();
            // The view OooOOO of the bottom bar is hidden on every page change.
            navBar.OooOOO.setVisibility(View.GONE);

            // Loads more only for a preview that is not external and has no load running, and only
            // when the configuration allows it and more items exist. It triggers at positions
            // count - 11 and count - 1, so with 50 items at 39 or 49.
            if (!activity.externalPreview && !activity.loadingMore) {
                activity.config.getClass();
                if (activity.config.loadMoreEnabled && activity.hasMore) {
                    int count = activity.adapter.getItemCount();
                    if (position == count - 11 || position == count - 1) {
                        activity.loadMore();
                    }
                }
            }
        }
    }
}
