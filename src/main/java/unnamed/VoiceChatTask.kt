package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Main-thread steps of VoiceChatViewModel's audio playback, picked by kind: 2 the first cached
 * chunk is ready and 7 the first synthesized chunk is ready (playback starts with chunk 0); 5 a
 * chunk file is missing or empty and 6 the player failed (speech output gives up and the screen
 * listens again).
 */
class VoiceChatTask(
    private val viewModel: VoiceChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2, 7 -> viewModel.playAudio(0)
            else -> {
                viewModel.onSpeechFailed()
                viewModel.mainHandler.post(VoiceChatRunnable(viewModel, 1))
            }
        }
    }
}
