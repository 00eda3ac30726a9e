package unnamed

import android.media.MediaPlayer

/**
 * Audio player events of the voice screen: a finished chunk moves on to the next one (playAudio
 * ends playback after the last); a player error ends speech output.
 */
class VoicePlayerListener(private val viewModel: VoiceChatViewModel) :
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    override fun onCompletion(player: MediaPlayer?) {
        val index = viewModel.playingIndex
        if (index >= 0) {
            viewModel.playAudio(index + 1)
        }
    }

    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        viewModel.onSpeechFailed()
        return true
    }
}
