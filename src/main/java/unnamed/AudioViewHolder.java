/*
 * Shows one local audio item as a list row and plays it with a MediaPlayer. bind builds a two-line
 * label (a caption, then date and size) and sets the seek bar's range to the item's duration.
 * onAttach registers the player listeners, and onDetach removes them and stops the player.
 * onRelease switches between pausing and resuming at the seek bar position, and startPlayback
 * loads, prepares and starts a source. The main-thread handler runs progressUpdater, and every
 * path that pauses, stops or resets removes it from the queue.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.Locale;

public final class AudioViewHolder extends MediaViewHolder {
    
    /**
     * Bound to the main looper, so posted tasks run on the UI thread where the views may be
     * touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created eagerly and reused across attach and detach; onRecycle releases it and sets it to
     * null, so every other method here needs a player that has not been recycled.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set true only by the pause branch of onRelease; every other state change clears it.
     */
    public boolean paused = false;
    
    public final ImageView playButton;
    public final TextView audioName;
    public final TextView currentTime;
    public final TextView totalDuration;
    public final SeekBar seekBar;
    public final ImageView playBackButton;
    public final ImageView playFastButton;

    public final TaskRunnable progressUpdater = new TaskRunnable(18, this);
    public final AudioCompletionListener completionListener;
    public final PlayerErrorListener errorListener;
    public final PreparedListener preparedListener;

    /**
     * The three player listeners are built once and reattached on each onAttach rather than
     * recreated.
     */
    public AudioViewHolder(View view) {
        super(view);
        completionListener = new AudioCompletionListener(this);
        errorListener = new PlayerErrorListener(1, this);
        preparedListener = new PreparedListener(1, this);
        playButton = view.findViewById(R.id.iv_play_video);
        audioName = view.findViewById(R.id.tv_audio_name);
        currentTime = view.findViewById(R.id.tv_current_time);
        totalDuration = view.findViewById(R.id.tv_total_duration);
        seekBar = view.findViewById(R.id.music_seek_bar);
        playBackButton = view.findViewById(R.id.iv_play_back);
        playFastButton = view.findViewById(R.id.iv_play_fast);
    }

    @Override
    public final void onRecycle() {
        // Pending progress updates are dropped first so none runs against a released player.
        handler.removeCallbacks(progressUpdater);
        // The null check makes a repeated onRecycle a no-op.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void bind(LocalMedia item, int position) {
        String source = item.OooO00o();
        long timeMillis = item.OoooO00;
        // Timestamps of ten digits or fewer are in seconds
        long validatedTime = String.valueOf(timeMillis).length() <= 10 ? timeMillis * 1000 : timeMillis;
        String formattedDate = TimeFormats.dateFormat.format(Long.valueOf(validatedTime));
        long fileSize = item.Oooo0o0;
        // A negative size reports through Preconditions3.fail and returns, so the labels and
        // listeners from an earlier bind stay on the views.
        if (fileSize < 0) {
            Preconditions3.fail("byteSize shouldn't be less than zero!");
            return;
        }
        String fileSizeStr;
        // Units step by 1000, not 1024. Each branch formats to two decimals and drops them when
        // the parsed value is whole. For example, 1500000 gives "1.50MB" and 2000000 gives "2MB".
        // 999999 rounds up to "1000KB" because the KB branch still applies.
        if (fileSize < 1000) {
            // Sizes under 1000 bytes get no unit suffix.
            fileSizeStr = String.format(new Locale("zh"), "%.2f", (double) fileSize);
            fileSizeStr = Math.round(CompatUtils.parseDoubleSafe(fileSizeStr)) - CompatUtils.parseDoubleSafe(fileSizeStr) == 0.0 ? String.valueOf(Math.round(CompatUtils.parseDoubleSafe(fileSizeStr))) + "" : fileSizeStr + "";
        } else if (fileSize < 1000000) {
            double sizeInKB = fileSize / 1000.0D;
            fileSizeStr = String.format(new Locale("zh"), "%.2f", sizeInKB);
            fileSizeStr = Math.round(CompatUtils.parseDoubleSafe(fileSizeStr)) - CompatUtils.parseDoubleSafe(fileSizeStr) == 0.0 ? String.valueOf(Math.round(CompatUtils.parseDoubleSafe(fileSizeStr))) + "KB" : fileSizeStr + "KB";
        } else if (fileSize < 1000000000) {
            double sizeInMB = fileSize / 1000000.0D;
            fileSizeStr = String.format(new Locale("zh"), "%.2f", sizeInMB);
            fileSizeStr = Math.round(CompatUtils.parseDoubleSafe(fileSizeStr)) - CompatUtils.parseDoubleSafe(fileSizeStr) == 0.0 ? String.valueOf(Math.round(CompatUtils.parseDoubleSafe(fileSizeStr))) + "MB" : fileSizeStr + "MB";
        } else {
            double sizeInGB = fileSize / 1000000000.0D;
            fileSizeStr = String.format(new Locale("zh"), "%.2f", sizeInGB);
            fileSizeStr = Math.round(CompatUtils.parseDoubleSafe(fileSizeStr)) - CompatUtils.parseDoubleSafe(fileSizeStr) == 0.0 ? String.valueOf(Math.round(CompatUtils.parseDoubleSafe(fileSizeStr))) + "GB" : fileSizeStr + "GB";
        }
        loadImage(item, -1, -1);
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append(item.Oooo0oO).append("\n").append(formattedDate).append(" - ").append(fileSizeStr);
        SpannableStringBuilder spannable = new SpannableStringBuilder(infoBuilder.toString());
        String infoString = formattedDate + " - " + fileSizeStr;
        // The span covers just the second line, from the date to the end of the size.
        int startIndex = infoBuilder.indexOf(infoString);
        int endIndex = startIndex + infoString.length();
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(CoroutineUtils.dpToPx(itemView.getContext(), 12.0f));
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        spannable.setSpan(sizeSpan, startIndex, endIndex, 17);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(-10132123);
        spannable.setSpan(colorSpan, startIndex, endIndex, 17);
        audioName.setText(spannable);
        String totalDurationStr = TimeFormats.formatDuration(item.OooOo0O);
        totalDuration.setText(totalDurationStr);
        // Progress values are later passed straight to MediaPlayer.seekTo, which takes
        // milliseconds, so this duration must be in milliseconds too.
        int duration = (int) item.OooOo0O;
        seekBar.setMax(duration);
        // The skip buttons stay disabled until the resume branch of onRelease enables them.
        setSkipButtonsEnabled(false);
        // Add listeners for buttons
        playBackButton.setOnClickListener(new AudioControlClickListener(this, 0));
        playFastButton.setOnClickListener(new AudioControlClickListener(this, 1));
        seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this));
        itemView.setOnClickListener(new AudioControlClickListener(this, 2));
        playButton.setOnClickListener(new PlayClickListener(this, item, source));
        itemView.setOnLongClickListener(new PreviewLongClickListener(this, item, 1));
    }
    
    @Override
    public final boolean shouldPlayVideo() {
        // onRelease uses this to decide whether to pause or resume.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public final void loadImage(LocalMedia item, int width, int height) {
        int coverResId = R.drawable.ps_ic_audio_play_cover;
        audioName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, coverResId, 0, 0);
    }

    @Override
    public final void displayMedia(LocalMedia item) {
        imageView.setOnLongClickListener(new PreviewLongClickListener(this, item, 0));
    }

    @Override
    public final void resetState() {
        imageView.setOnViewTapListener(new MultiTypeHolder3(19, this));
    }

    @Override
    public final void onAttach() {
        paused = false;
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
        // The seek bar and time text start at zero on each attach.
        resetPlaybackState(true);
    }

    @Override
    public final void onDetach() {
        paused = false;
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnPreparedListener(null);
        // Stopping and resetting returns the player to the idle state, which setDataSource
        // requires before the next startPlayback.
        stopPlayer();
        resetPlaybackState(true);
    }

    @Override
    public final void onRelease() {
        // The pause branch passes false so the seek bar keeps its position. The resume branch
        // seeks to the seek bar's progress, so a drag made while paused takes effect.
        if (shouldPlayVideo()) {
            mediaPlayer.pause();
            paused = true;
            resetPlaybackState(false);
            handler.removeCallbacks(progressUpdater);
        } else {
            int currentPosition = seekBar.getProgress();
            mediaPlayer.seekTo(currentPosition);
            mediaPlayer.start();
            handler.post(progressUpdater);
            handler.post(progressUpdater);
            setSkipButtonsEnabled(true);
            playButton.setImageResource(R.drawable.ps_ic_audio_stop);
        }
    }
    
    /**
     * stop() followed by reset() leaves the player idle and ready for a new data source.
     */
    public final void stopPlayer() {
        paused = false;
        mediaPlayer.stop();
        mediaPlayer.reset();
    }

    /**
     * With false, only the progress task, the skip buttons, the play icon and the title are reset,
     * and the playback position stays visible.
     */
    public final void resetPlaybackState(boolean resetSeekBar) {
        handler.removeCallbacks(progressUpdater);
        if (resetSeekBar) {
            seekBar.setProgress(0);
            currentTime.setText("00:00");
        }
        setSkipButtonsEnabled(false);
        playButton.setImageResource(R.drawable.ps_ic_audio_play);
        // callback is optional; without one, no title is cleared.
        if (callback != null) {
            callback.setTitleText(null);
        }
    }

    /**
     * Half alpha is the only visual cue that the skip buttons are disabled.
     */
    public final void setSkipButtonsEnabled(boolean enabled) {
        playBackButton.setEnabled(enabled);
        playFastButton.setEnabled(enabled);
        if (enabled) {
            playBackButton.setAlpha(1.0F);
            playFastButton.setAlpha(1.0F);
        } else {
            playBackButton.setAlpha(0.5F);
            playFastButton.setAlpha(0.5F);
        }
    }

    /**
     * Content URIs are opened through the item's Context; any other string is passed as a path.
     * prepare() is synchronous and blocks the calling thread until the source is ready. Only
     * IOException is handled here: it resets the player to idle and the UI to zero.
     */
    public static void startPlayback(AudioViewHolder holder, String url) {
        try {
            boolean isContentUri = e54.isContentUri(url);
            MediaPlayer player = holder.mediaPlayer;
            if (isContentUri) {
                player.setDataSource(holder.itemView.getContext(), Uri.parse(url));
            } else {
                player.setDataSource(url);
            }
            holder.mediaPlayer.prepare();
            // Playback begins wherever the seek bar currently is, not always at zero.
            holder.mediaPlayer.seekTo(holder.seekBar.getProgress());
            holder.mediaPlayer.start();
            holder.paused = false;
        } catch (IOException e) {
            e.printStackTrace();
            holder.mediaPlayer.reset();
            holder.paused = false;
            holder.resetPlaybackState(true);
        }
    }
}
