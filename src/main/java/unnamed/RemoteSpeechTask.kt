package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import solmenia.app.chatgpt.ChatGPTApplication
import kotlin.coroutines.Continuation

/**
 * Remote speech of a reply on the voice screen (TtsSpeakCoroutine): the chunks are synthesized
 * one after another through VoiceChatViewModel.requestSpeech, which starts playback with the first
 * one; the collected paths are then cached under the spoken message. A failed chunk ends the run,
 * since requestSpeech has already reported it.
 */
class RemoteSpeechTask(
    private val chunks: List<String>,
    private val viewModel: VoiceChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val audioFiles = viewModel.audioFiles
        for (i in chunks.indices) {
            if (!scope.isActive) return
            val before = audioFiles.size
            viewModel.requestSpeech(chunks[i], i)
            if (audioFiles.size == before) return
        }
        if (audioFiles.isNotEmpty() && scope.isActive) {
            AudioCache.savePaths(
                ChatGPTApplication.instance, viewModel.conversationId,
                viewModel.speakingMessageId.toString(), viewModel.cacheKey, audioFiles
            )
        }
    }
}
