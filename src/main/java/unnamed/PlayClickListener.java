/*
 * Click handler for an audio item's play button that toggles playback on its AudioViewHolder. A
 * click pauses when audio is playing, resumes from the seek bar's position when paused, and
 * otherwise starts playback of the stored path.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public final class PlayClickListener implements View.OnClickListener {
    public final AudioViewHolder adapter;
    public final LocalMedia media;
    public final String path;

    public PlayClickListener(AudioViewHolder audioViewHolder, LocalMedia localMedia, String str) {
        this.adapter = audioViewHolder;
        this.media = localMedia;
        this.path = str;
    }

    @Override
    public final void onClick(View view) {
        AudioViewHolder audioViewHolder = this.adapter;
        TaskRunnable taskRunnable = audioViewHolder.progressUpdater;
        Handler handler = audioViewHolder.handler;
        try {
            // Rapid repeat clicks are dropped before the callback is notified.
            if (ClickUtils.isFastClick()) {
                return;
            }
            audioViewHolder.callback.onPlay(this.media.Oooo0oO);
            if (audioViewHolder.isPlaying()) {
                audioViewHolder.mediaPlayer.pause();
                audioViewHolder.paused = true;
                audioViewHolder.resetPlaybackState(false);
                handler.removeCallbacks(taskRunnable);
            } else {
                if (audioViewHolder.paused) {
                    // Seeking to the seek bar's progress before starting makes playback resume at
                    // the position the bar currently shows.
                    audioViewHolder.mediaPlayer.seekTo(audioViewHolder.seekBar.getProgress());
                    audioViewHolder.mediaPlayer.start();
                    handler.post(taskRunnable);
                    handler.post(taskRunnable);
                    audioViewHolder.setSkipButtonsEnabled(true);
                    audioViewHolder.playButton.setImageResource(R.drawable.ps_ic_audio_stop);
                    return;
                }
                AudioViewHolder.startPlayback(audioViewHolder, this.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
