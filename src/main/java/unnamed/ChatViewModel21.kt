package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * A partial result that arrives after the end of speech in the dictation sheet (kind 21): the text
 * shown so far becomes the recognized text, so the next listening round appends to it. The
 * "listening" placeholder ([listeningText]) is never taken as text.
 */
class ChatViewModel21(
    private val viewModel: SpeechViewModel,
    private val listeningText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(20L)
        val shown = viewModel.statusText.value as String?
        if (!shown.isNullOrBlank() && shown != listeningText) {
            viewModel.recognizedText = shown.trimEnd() + " "
        }
    }
}
