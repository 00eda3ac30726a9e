package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The reset of VoiceChatViewModel (kind 0), run on the main thread: the silence timer is cancelled,
 * speech output (TextToSpeech and the audio player) stops and the synthesized chunks are dropped.
 * Listening state and chatState are left to the caller. The engine stopped is the one speaking when
 * the reset was asked, as callers may set up a new one before this runs.
 */
class RestartTask(
    private val viewModel: VoiceChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    private val speaking = if (viewModel.isTextToSpeechReady()) viewModel._textToSpeech else null

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mainHandler.removeCallbacks(viewModel.pendingRunnable)
        speaking?.stop()
        viewModel.mediaPlayer?.let { player ->
            try {
                if (player.isPlaying) player.stop()
                player.reset()
            } catch (ignored: IllegalStateException) {
            }
        }
        viewModel.audioFiles.clear()
        viewModel.playingIndex = -1
        viewModel.isLoading.value = false
    }
}
