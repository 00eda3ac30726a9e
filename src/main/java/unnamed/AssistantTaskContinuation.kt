/*
 * Extension functions on ChatSession that load remote content and turn it into chat activity, plus
 * two ways to request speech synthesis. Web pages and video transcripts are fetched on
 * Dispatchers.IO and wrapped into a prompt for sendMessage. Transcript lists are handed to
 * playChunks starting at index 0. A null or empty fetch result sends nothing and only clears
 * isLoading. Cancellation clears loading and is rethrown, and other exceptions go through
 * reportSummaryFailure, which posts an error message.
 */
package unnamed

import solmenia.app.chatgpt.api.parameters.TextToSpeechParameters
import solmenia.app.chatgpt.model.Message
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the parameters from the text and the session's languageCode and delegates to IntentHelper
 * on whatever dispatcher the caller is using.
 */
suspend fun ChatSession.synthesizeSpeech(text: String): Result<ByteArray>  {
    val param = TextToSpeechParameters("tts-1", text, this.languageCode)
    return IntentHelper.synthesizeSpeech(param)
}

/**
 * Does the same as synthesizeSpeech, but the call runs on Dispatchers.IO.
 */
suspend fun ChatSession.synthesizeSpeechOnWorker(text: String): Result<ByteArray> = withContext(Dispatchers.IO) {
    synthesizeSpeech(text)
}

/**
 * Calls the loader on the caller's dispatcher, unlike summarizeWebPage, which switches to
 * Dispatchers.IO first.
 */
suspend fun ChatSession.fetchWebContentDirect(url: String): String? =
    webLoader.fetchWebContent(url)

suspend fun ChatSession.playTranscript(url: String) {
    try {
        val transcriptList = withContext(Dispatchers.IO) {
            transcriptSource.fetchTranscript(url)
        }
        // An empty list starts no playback, so loading has to be cleared here.
        if (transcriptList.isNotEmpty()) {
            playChunks(0, url, transcriptList)
        } else {
            isLoading.setValue(false)
        }
    } catch (e: CancellationException) {
        // This branch comes before the generic Exception branch because cancellation is a subclass
        // of it, so cancellation is logged, clears loading and is rethrown, posting no error message.
        e.printStackTrace()
        isLoading.setValue(false)
        throw e
    } catch (e: Exception) {
        reportSummaryFailure(isLoading, e)
    }
}

suspend fun ChatSession.summarizeWebPage(url: String) {
    try {
        val result = withContext(Dispatchers.IO) {
            webLoader.fetchWebContent(url)
        }
        // Only null counts as a failed fetch, so an empty string is still wrapped into a prompt
        // and sent.
        if (result != null) {
            val convId = conversationId
            val question = "Can you summarize this webpage for me?\n$url"
            // The visible question stays short, while the sent text carries the whole page in
            // brackets plus a language instruction that is read at send time.
            val text =
                "Summarize this webpage at $url with the content: \n[$result],\n and always give answers in language ${LanguageUtil.currentLanguage()}"
            sendMessage(Message(UUID.randomUUID().toString(), convId, "2222", question, text, null, null, 0, null, Date()))
        } else {
            isLoading.setValue(false)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        isLoading.setValue(false)
        throw e
    } catch (e: Exception) {
        reportSummaryFailure(isLoading, e)
    }
}

suspend fun ChatSession.summarizeVideo(url: String) {
    try {
        val result = withContext(Dispatchers.IO) {
            videoLoader.fetchVideoTranscript(url)
        }
        if (result != null) {
            val convId = conversationId
            val question = "Can you summarize this YouTube video for me?\n$url"
            // This builds the same prompt as the web page version, but the transcript is also
            // wrapped in quotes.
            val text =
                "Summarize this YouTube video at $url with the transcript: \n\"[$result]\",\n and always give answers in language ${LanguageUtil.currentLanguage()}"
            sendMessage(Message(UUID.randomUUID().toString(), convId, "2222", question, text, null, null, 0, null, Date()))
        } else {
            isLoading.setValue(false)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        isLoading.setValue(false)
        throw e
    } catch (e: Exception) {
        reportSummaryFailure(isLoading, e)
    }
}

/**
 * The isLoading parameter shadows the session property of the same name, and every caller passes
 * that property. When the exception has no localized message, a fixed fallback text is posted
 * instead.
 */
private fun ChatSession.reportSummaryFailure(isLoading: ObservableValue<Boolean>, e: Exception) {
    e.printStackTrace()
    isLoading.setValue(false)
    messagesState.setValue(
        Message(
            IdGenerator.newId(),
            conversationId,
            "1111",
            e.localizedMessage ?: "Something wrong. Please try again.",
            null,
            null,
            null,
            0,
            null,
            Date()
        )
    )
}
