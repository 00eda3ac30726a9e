/*
 * Builds a chat request from the selected model's name, its output-token limit and the given
 * messages, with presence and frequency penalties fixed at 0.5. It sends the request through the
 * view model's default model and returns the untyped result.
 */
package app.chat2

import app.config.AIModel
import solmenia.app.chatgpt.api.parameters.ChatParameters

class FetchChatResponseCoroutine(
    private val viewModel: SpeechChatViewModel,
    private val settings: AIModel,
    private val messages: ArrayList<Any>
) {
    suspend fun fetch(): Any {
        val parameters = ChatParameters(
            model = settings.name,
            messages = messages,
            presencePenalty = 0.5,
            frequencyPenalty = 0.5,
            maxTokens = settings.maxOutputTokens
        )
        return viewModel.defaultModel.sendChat(parameters)
    }
}
