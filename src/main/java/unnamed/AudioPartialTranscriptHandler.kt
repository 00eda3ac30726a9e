package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * A partial result that arrives after the end of speech (kind 6, voice chat): the words heard so
 * far ([previousText], ending with a space after a final result) get the new hypothesis appended.
 */
class AudioPartialTranscriptHandler(
    private val viewModel: VoiceChatViewModel,
    private val previousText: String,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The short delay lets earlier state updates be delivered before the text changes.
        delay(20L)
        viewModel.errorText.value = previousText + text
    }
}
