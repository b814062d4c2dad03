/*
 * Reacts to a media player finishing preparation in one of two ways chosen by the mode. Mode 0
 * starts playback and switches every preview entry of the target callback so that only its mask is
 * visible. Any other mode syncs an audio row with the player: if it is already playing, the seek
 * bar, progress runnable, skip buttons and stop icon are set up; otherwise the updates stop and
 * playback is reset.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final Object target;

    public PreparedListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                ResultCallback3 resultCallback3 = (ResultCallback3) this.target;
                mediaPlayer.start();
                for (int i2 = 0; i2 < resultCallback3.previewEntries.size(); i2++) {
                    PreviewHolder previewHolder = ((PreviewEntry) resultCallback3.previewEntries.get(i2)).previewHolder;
                    // Visibility 8 is GONE and 0 is VISIBLE, so the image, title and check mark
                    // leave the layout while the mask shows.
                    previewHolder.imageView.setVisibility(8);
                    previewHolder.titleView.setVisibility(8);
                    previewHolder.checkedView.setVisibility(8);
                    previewHolder.maskView.setVisibility(0);
                }
                return;
            default:
                boolean zIsPlaying = mediaPlayer.isPlaying();
                AudioViewHolder audioViewHolder = (AudioViewHolder) this.target;
                TaskRunnable taskRunnable = audioViewHolder.progressUpdater;
                Handler handler = audioViewHolder.handler;
                if (zIsPlaying) {
                    // The seek bar range is the track duration in milliseconds, so player
                    // positions map straight onto it.
                    audioViewHolder.seekBar.setMax(mediaPlayer.getDuration());
                    handler.post(taskRunnable);
                    handler.post(taskRunnable);
                    audioViewHolder.setSkipButtonsEnabled(true);
                    audioViewHolder.playButton.setImageResource(Drawables.ps_ic_audio_stop);
                } else {
                    // With the player not playing, pending progress updates are removed before the
                    // player is stopped, so the seek bar stops moving.
                    handler.removeCallbacks(taskRunnable);
                    audioViewHolder.stopPlayer();
                    audioViewHolder.resetPlaybackState(true);
                }
                return;
        }
    }
}
