/*
 * When playback completes, resets the player and cancels the task of every entry in the holder's
 * list. It then sets the format of the view's OooOOO holder to -1 and then to -2.
 */
package unnamed;

import android.media.MediaPlayer;

import com.luck.picture.lib.widget.MediaPlayerView;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ResultCallback3 holder;
    public final MediaPlayerView playerView;

    public PlayerCompletionListener(ResultCallback3 holder, MediaPlayerView playerView) {
        this.holder = holder;
        this.playerView = playerView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        for (int i = 0; i < holder.items.size(); i++) {
            ((PlaybackEntry) holder.items.get(i)).task.cancel();
        }
        playerView.OooOOO.getHolder().setFormat(-1);
        playerView.OooOOO.getHolder().setFormat(-2);
    }
}
