/*
 * Starts speech playback for the session's text: any source other than 1 is reported as a failure,
 * otherwise current playback is stopped and the audio paths and duration are reset. It then tries
 * three things in order: a cached audio file, audio that audioFilesReady reports as prepared, and
 * finally new audio. For "default_voice", new audio needs a connection, text shorter than
 * maxTextLength and a target language. Long text is split into sentence and word chunks for
 * playTranslatedChunks. Other voices cancel ttsJob and launch a new ChunkedMessageSender job in
 * its place.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import solmenia.app.chatgpt.ChatGPTApplication
import java.io.File
import java.util.regex.Pattern

suspend fun ChatSession.startTextToSpeech(chatSource: Int) {

    // Every source other than 1 only runs reportTtsFailure
    if (chatSource != 1) {
        reportTtsFailure()
        return
    }

    // Stop any ongoing playback
    stopPlayback()
    mutablePlayingState.value = false
    
    // Strip markdown from the text content
    val str = stripMarkdown(speechText)

    // Clear previous audio paths
    audioPaths.clear()
    // Reset before any branch so paths from a previous text are not played from index 0.
    playbackDuration = 0L

    val context = ChatGPTApplication.instance
    val analytics = AnalyticsProvider.getSingleton()
    
    // Resolve audio cache
    val cachedPath = AudioCacheResolver.resolve(analytics, conversationId, voiceName, languageCode)

    // Check if cached audio exists and is valid
    if (cachedPath.isNotEmpty() && File(cachedPath).exists() && File(cachedPath).length() > 0) {
        audioPaths.add(cachedPath)
        playAudioAt(0)
        // Math.min(40, 30) is 30, the full length of the literal, so the whole event name is
        // logged.
        val eventName = "zz_start_text_to_speech_online".substring(0, Math.min(40, 30))
        val bundle = Bundle()
        val firebaseAnalytics: FirebaseAnalytics = AnalyticsProvider.getSingleton().firebaseAnalytics
        firebaseAnalytics.logEvent(eventName, bundle)
    } else if (cachedPath.isNotEmpty()) {
        // A non-empty cached path whose file is missing or zero-length is reported as a failure,
        // not regenerated.
        reportTtsFailure()
    } else if (audioFilesReady(str) && audioPaths.isNotEmpty() && !playingState.value!!) {
        playAudioAt(0)
        val eventName = "zz_start_text_to_speech_online".substring(0, Math.min(40, 30))
        val bundle = Bundle()
        val firebaseAnalytics: FirebaseAnalytics = AnalyticsProvider.getSingleton().firebaseAnalytics
        firebaseAnalytics.logEvent(eventName, bundle)
    } else {
        // Generate TTS audio
        if (voiceName == "default_voice") {
            val mode = Constants.currentMode
            val targetLang = targetLanguage
            if (!ConnectivityChecker.isConnected() || str.length >= maxTextLength || targetLang == null) {
                reportTtsFailure()
            } else {
                audioPaths.clear()
                // Text shorter than chunkSize is sent as one chunk.
                val chunks = if (str.length >= chunkSize) {
                    // Split text into sentence chunks
                    val pattern = Pattern.compile(
                        "[^.!?\\s][^.!?]*(?:[.!?](?!['\"]?\\s|$)[^.!?]*)*[.!?]?['\"]?(?=\\s|\$)",
                        12
                    )
                    // Each match runs to a terminal ., ! or ?, with an optional closing quote,
                    // that is followed by whitespace or the end of the text.
                    val matcher = pattern.matcher(str)
                    val sentences = ArrayList<String>()
                    while (matcher.find()) {
                        val sentence = matcher.group()
                        sentences.add(sentence)
                    }

                    val subChunks = ArrayList<String>()
                    for (sentence in sentences) {
                        if (sentence.length < chunkSize) {
                            subChunks.add(sentence)
                        } else {
                            // Further split long sentences by word
                            val words = sentence.split(" ")
                            val wordChunks = ArrayList<String>()
                            var current = ""
                            for (word in words) {
                                // With chunkSize 10, current "hello" plus word "world" gives 5 + 5
                                // >= 10, so "hello" is emitted and "world" starts the next chunk.
                                if (current.length + word.length >= chunkSize) {
                                    wordChunks.add(current)
                                    current = word
                                } else {
                                    current = if (current.isEmpty()) word else current + " " + word
                                }
                            }
                            // Flushes the last partial chunk, which the loop never emits.
                            if (current.isNotEmpty()) {
                                wordChunks.add(current)
                            }
                            subChunks.addAll(wordChunks)
                        }
                    }
                    subChunks
                } else {
                    listOf(str)
                }

                // If audioFilesReady now reports the audio as ready, the chunks are dropped and
                // existing paths are replayed only when not playing.
                if (audioFilesReady(str)) {
                    if (audioPaths.isNotEmpty() && playingState.value == false) {
                        playAudioAt(0)
                    }
                } else if (chunks.isNotEmpty()) {
                    // The chunks are passed both as built and as a fresh copy, starting at index
                    // 0.
                    playTranslatedChunks(chunks, targetLang, ArrayList(chunks), 0)
                }
            }
        } else {
            ttsJob?.cancel(null)
            ttsJob = CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, ChunkedMessageSender(this, str, null), 3)
        }
    }

}
