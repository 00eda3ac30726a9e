package app.chatgpt.callbacks

import android.media.MediaPlayer
import solmenia.app.chatgpt.ui.activities.MainActivity

class PlaybackCompletionListener(val activity: MainActivity) :
    MediaPlayer.OnCompletionListener {
    /**
     * Each completion pops the head of the queue, so queued items play one after another in order.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // Play the next queued item, or release the player when the queue is empty
        if (activity.viewModel().speechQueue.isNotEmpty()) {
            activity.speak(activity.viewModel().speechQueue.removeAt(0))
            return
        }
        // Clearing the field after release keeps later code from reusing a released player.
        activity.mediaPlayer?.release()
        activity.mediaPlayer = null
    }
}
