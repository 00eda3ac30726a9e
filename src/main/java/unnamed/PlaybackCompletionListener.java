package unnamed;

import android.media.MediaPlayer;

import solmenia.app.chatgpt.ui.activities.MainActivity;

/**
 * End of an answer's audio in MainActivity (kind 1, the only kind): the player is released and
 * the field cleared, so later code never reuses a released player.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;
    public final int kind;

    public PlaybackCompletionListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer player = this.activity.mediaPlayer;
        if (player != null) {
            player.release();
        }
        this.activity.mediaPlayer = null;
    }
}
