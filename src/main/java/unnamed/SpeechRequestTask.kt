package unnamed

import kotlinx.coroutines.CoroutineScope
import solmenia.app.chatgpt.api.parameters.TextToSpeechParameters
import kotlin.coroutines.Continuation

/**
 * One speech synthesis request of VoiceChatViewModel.fetchSpeech, run under its timeout (kind 1 the
 * first chunk, kind 3 a later one): the text is read with the voice chosen in settings at the
 * screen's speech rate.
 */
class SpeechRequestTask(
    private val text: String,
    private val viewModel: VoiceChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Result<ByteArray> {

    override suspend fun invoke(scope: CoroutineScope): Result<ByteArray> {
        if (PreferencesHolder.fallbackInstance == null) PreferencesHolder.fallbackInstance = PreferencesHolder(20)
        val voice = PreferencesHolder.fallbackInstance!!.getOutputVoice()
        val parameters = TextToSpeechParameters("tts-1", text, voice, viewModel.speechRate)
        @Suppress("UNCHECKED_CAST")
        return IntentHelper.TYPE_1.synthesizeSpeech(parameters) as Result<ByteArray>
    }
}
