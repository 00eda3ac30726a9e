package unnamed

import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.AIModel

/**
 * The chat path of the voice screen: the request goes through the same provider dispatch as the
 * chat screen (IntentHelper.generateChatResponse picks Gemini, Claude, xAI, DeepSeek or OpenAI by
 * the model name).
 */
object ChatClient {
    suspend fun sendChat(model: AIModel, messages: ArrayList<ChatMessage>): Result<ChatResponse> {
        // Spoken answers: moderate temperature, full nucleus, the model's own output cap.
        val parameters = ChatParameters(model.name, messages, 0.7, 1.0, model.maxOutputTokens)
        @Suppress("UNCHECKED_CAST")
        return IntentHelper.TYPE_1.generateChatResponse(parameters) as Result<ChatResponse>
    }
}
