package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.api.TextToSpeechService
import kotlin.coroutines.Continuation

/**
 * Downloads the speech of chunk [index] from Google Translate TTS (kind 1, on the IO dispatcher),
 * caches it under "<speakingMessageId>_<index>", starts playback with the first chunk and goes on
 * with the next chunk through speakChunks. A failed download ends speech output.
 */
class TranslateSpeechTask(
    private val service: TextToSpeechService,
    private val language: String,
    private val chunks: List<String>,
    private val index: Int,
    private val viewModel: VoiceChatViewModel,
    private val remaining: MutableList<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = try {
            // The service method is a suspend function declared in Java (trailing Continuation).
            val response = service.downloadTts(language, chunks[index])
            if (response.isSuccessful) response.body()?.bytes() else null
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            null
        }
        val context = ChatGPTApplication.instance
        val path = if (bytes == null || bytes.isEmpty()) null
        else AudioCache.saveCached(context, viewModel.conversationId, "${viewModel.speakingMessageId}_$index", viewModel.cacheKey, bytes)
        if (path == null) {
            withContext(Dispatchers.Main) { viewModel.onSpeechFailed() }
            return
        }
        viewModel.audioFiles.add(path)
        if (index == 0) {
            withContext(Dispatchers.Main, VoiceChatTask(viewModel, null, 7))
        }
        if (remaining.isNotEmpty()) remaining.removeAt(0)
        if (remaining.isEmpty()) {
            AudioCache.savePaths(context, viewModel.conversationId, viewModel.speakingMessageId.toString(), viewModel.cacheKey, viewModel.audioFiles)
            return
        }
        viewModel.speakChunks(chunks, language, remaining, index + 1)
    }
}
