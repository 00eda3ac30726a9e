/*
 * Turns reply text into speech chunk by chunk, for either a ChatSession or a VoiceChatViewModel.
 * Both paths join the first two chunks with ". " into one request at index 0, then send each later
 * chunk i at index i - 1, so the indices stay consecutive. Requests stop once the scope is no
 * longer active. If audio was collected and the scope is still active, the files are saved through
 * AudioCacheResolver. Otherwise an error is reported, except on cancellation.
 */
package unnamed

import solmenia.app.chatgpt.ChatGPTApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal object ChunkedMessageSender {

    suspend fun speakChunks(
        scope: CoroutineScope,
        session: ChatSession,
        text: String
    ) {
        // An empty split or an inactive scope reports a failure at once. This guard also keeps
        // chunks[0] below from being read on an empty list.
        val chunks: List<String> = ChatSession.splitTextForSpeech(text)
        if (chunks.isEmpty() || !scope.isActive) {
            session.reportTtsFailure()
            return
        }
        try {
            // With chunks ["A", "B", "C"], index 0 gets "A. B" and index 1 gets "C".
            val firstTwo: String = if (chunks.size >= 2) {
                chunks[0] + ". " + chunks[1]
            } else {
                chunks[0]
            }
            ChatSession.requestSpeechAudio(session, firstTwo, 0)
            for (i in 2 until chunks.size) {
                if (scope.isActive) {
                    ChatSession.requestSpeechAudio(session, chunks[i], i - 1)
                }
            }
            // audioPaths is filled by the requests above. An empty list while the scope is active
            // counts as a failure, while an inactive scope reports nothing.
            if (session.audioPaths.isNotEmpty() && scope.isActive) {
                val context = ChatGPTApplication.instance
                AudioCacheResolver.saveToCache(
                    AnalyticsProvider.context(),
                    session.conversationId,
                    session.voiceName,
                    session.languageCode,
                    session.audioPaths
                )
            } else if (scope.isActive) {
                session.reportTtsFailure()
            }
        } catch (e: Exception) {
            // Cancellation is caught here and ends the method quietly. Every other error is
            // reported as a speech failure.
            if (e !is CancellationException) {
                session.reportTtsFailure()
            }
        }
    }

    /**
     * There is no empty check here, so with no chunks chunks[0] throws and the catch below turns
     * that into onSpeechError.
     */
    suspend fun sendChunks(
        scope: CoroutineScope,
        viewModel: VoiceChatViewModel,
        chunks: List<String>,
        prompt: String
    ) {
        val audioFiles = viewModel.audioFiles
        try {
            val firstTwo: String = if (chunks.size >= 2) {
                chunks[0] + ". " + chunks[1]
            } else {
                chunks[0]
            }
            VoiceChatViewModel.fetchAndPlay(viewModel, firstTwo, 0)
            for (i in 2 until chunks.size) {
                if (scope.isActive) {
                    VoiceChatViewModel.fetchAndPlay(viewModel, chunks[i], i - 1)
                }
            }
            // Caching also needs a non-null translationPrefix. Audio with a null prefix falls
            // through to onSpeechError while the scope is active.
            if (!audioFiles.isEmpty() && viewModel.translationPrefix != null && scope.isActive) {
                val context = ChatGPTApplication.instance
                AudioCacheResolver.saveToCache(
                    AnalyticsProvider.context(),
                    viewModel.conversationId,
                    viewModel.translationPrefix.toString(),
                    prompt,
                    audioFiles
                )
            } else if (scope.isActive) {
                viewModel.onSpeechError()
            }
        } catch (e: Exception) {
            if (e !is CancellationException) {
                viewModel.onSpeechError()
            }
        }
    }
}
