/*
 * Produces speech output for a VoiceChatViewModel. Phases 0 and 2 request synthesized speech with
 * model "tts-1" and the session's cacheKey. Phases 1 and 3 run that request on the IO dispatcher
 * through a new phase-0 or phase-2 instance. Any other phase splits the text, clears the session's
 * audio queue, and then either hands sentence-sized parts to speakChunks or launches a
 * RemoteSpeechTask after cancelling the previous translateJob.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import solmenia.app.chatgpt.api.parameters.TextToSpeechParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

/**
 * Coroutine body used by [VoiceChatViewModel] for speech output; [phase] selects the step:
 * 0 and 2 request the synthesized speech, 1 and 3 run that request on the IO dispatcher,
 * any other value speaks [request].
 */
class TtsSpeakCoroutine(
    private val request: String,
    private val session: VoiceChatViewModel,
    private val phase: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Phase 4 matches no branch of the when, so this constructor always selects the speaking path.
     */
    constructor(session: VoiceChatViewModel, request: String) : this(request, session, 4)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (phase) {
            0 -> {
                val textToSpeechParameters = TextToSpeechParameters("tts-1", request, session.cacheKey)
                return ChatRepository.instance.requestSpeech(textToSpeechParameters)
            }
            // Phases 1 and 3 differ only in the inner phase, and each returns the value of
            // requestSpeech.
            1 -> return withContext(Dispatchers.IO, TtsSpeakCoroutine(request, session, 0))
            2 -> {
                val textToSpeechParameters = TextToSpeechParameters("tts-1", request, session.cacheKey)
                return ChatRepository.instance.requestSpeech(textToSpeechParameters)
            }
            3 -> return withContext(Dispatchers.IO, TtsSpeakCoroutine(request, session, 2))
        }

        // The audio paths of the previous speech are dropped before new chunks are added.
        val speechQueue = session.audioFiles

        // Remote playback takes the text in pieces of at most 200 characters
        val chunks: List<String>
        if (request.length <= 200) {
            chunks = listOf(request)
        } else {
            val pieces = ArrayList<String>()
            chunks = pieces
            var current = ""
            // Splitting drops the separators, and rejoining always inserts ". ", so a "!" or "?"
            // between merged sentences becomes ".".
            for (sentence in request.split(". ", "! ", "? ")) {
                var part = sentence
                // Sentences are packed greedily. For example, a 150-character chunk followed by a
                // 60-character sentence gives 150 + 2 + 60 = 212, which is over 200, so the chunk
                // is flushed and the sentence starts the next chunk.
                if ((if (current.isEmpty()) part else "$current. $part").length <= 200) {
                    if (current.isNotEmpty()) {
                        part = ". $part"
                    }
                    current += part
                    continue
                }
                if (current.isNotEmpty()) {
                    // A sentence longer than 200 characters becomes current whole and is sliced
                    // only when flushed, so 450 characters yield 200, 200 and 50.
                    while (current.length > 200) {
                        pieces.add(current.substring(0, 200))
                        current = current.substring(200)
                    }
                    pieces.add(current)
                }
                current = part
            }
            // Flushes the last accumulated chunk with the same slicing.
            if (current.isNotEmpty()) {
                while (current.length > 200) {
                    pieces.add(current.substring(0, 200))
                    current = current.substring(200)
                }
                pieces.add(current)
            }
        }

        speechQueue.clear()
        // Only the "default_voice" key uses Google Translate speech (online, in the output
        // language); every other key takes remote playback with the 200-character chunks.
        if (session.cacheKey == "default_voice") {
            // The request fails when the device is offline or the text is at or above
            // maxCharacters.
            if (ConnectivityChecker.isConnected() && request.length < session.maxCharacters) {
                val language = LanguageUtil.getLanguageCode()
                speechQueue.clear()
                val chunkLength = session.localChunkLength
                val parts: List<String>
                if (request.length >= chunkLength) {
                    // Split into sentences, then break sentences that are too long at word boundaries
                    val pattern = Pattern.compile(
                        "[^.!?\\s][^.!?]*(?:[.!?](?!['\"]?\\s|\$)[^.!?]*)*[.!?]?['\"]?(?=\\s|\$)",
                        Pattern.MULTILINE or Pattern.COMMENTS
                    )
                    val matcher = pattern.matcher(request)
                    val sentences = ArrayList<String>()
                    // Each match starts at a character that is neither whitespace nor a
                    // terminator, and ends at an optional terminator and quote followed by
                    // whitespace or the end of the text.
                    while (matcher.find()) {
                        sentences.add(matcher.group())
                    }
                    val pieces = ArrayList<String>()
                    parts = pieces
                    for (sentence in sentences) {
                        if (sentence.length < chunkLength) {
                            pieces.add(sentence)
                        } else {
                            val groups = ArrayList<String>()
                            var current = ""
                            for (word in sentence.split(" ")) {
                                // The joining space is not counted, so a group can reach exactly
                                // chunkLength characters. With chunkLength 100, a 90-character
                                // group and a 12-character word give 102, so the word starts a new
                                // group.
                                if (current.length + word.length < chunkLength) {
                                    current = if (current.isEmpty()) word else "$current $word"
                                    continue
                                }
                                groups.add(current)
                                current = word
                            }
                            if (current.isNotEmpty()) {
                                groups.add(current)
                            }
                            pieces.addAll(groups)
                        }
                    }
                } else {
                    parts = listOf(request)
                }
                if (parts.isNotEmpty()) {
                    // The part list is passed along with a separate copy and a starting index of
                    // 0.
                    session.speakChunks(parts, language, ArrayList(parts), 0)
                }
            } else {
                session.onSpeechFailed()
            }
        } else {
            // Cancelling first keeps a single remote playback job alive per session.
            session.translateJob?.cancel()
            session.translateJob = session.viewModelScope.launch(
                block = RemoteSpeechTask(chunks, session, null)
            )
        }
        return Unit
    }
}
