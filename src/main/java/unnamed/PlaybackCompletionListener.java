package unnamed;

import android.media.MediaPlayer;

import solmenia.app.chatgpt.ui.activities.MainActivity;

/**
 * End of an answer's audio in MainActivity (kind 1, the only kind): the player that finished is
 * released and, while it is still the current one, the field cleared, so later code never reuses
 * a released player.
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
        // Only the player that finished: a later clip's player keeps playing.
        mediaPlayer.release();
        if (this.activity.mediaPlayer == mediaPlayer) {
            this.activity.mediaPlayer = null;
        }
    }
}
