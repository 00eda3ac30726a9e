/*
 * Sends one chat request to the backend that the given chat source stands for and returns the
 * helper's Result as is. Every branch builds the same ChatParameters from the model's name and
 * output-token limit plus the caller's messages, temperature and topP, then awaits that subtype's
 * intentHelper.
 */
package unnamed

import solmenia.app.chatgpt.api.parameters.ChatMessage
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.AIModel

/**
 * There is no try/catch here, so anything the helper throws goes straight to the caller.
 */
internal suspend fun chatCompletion(
    chatSource: ChatSource,
    model: AIModel,
    messages: List<ChatMessage>,
    temperature: Double,
    topP: Double
): Result<ChatResponse> {
    // This when is an expression with no else branch, so it compiles only while these six branches
    // cover every subtype of ChatSource. A new subtype needs its own branch here.
    return when (chatSource) {
        is GeminiChat -> {
            // The call goes through the smart-cast subtype's intentHelper. The parameter block is
            // the same in all six branches, so a change to the request fields has to be made in
            // each of them.
            chatSource.intentHelper.generateChatResponse(
                chatParameters = ChatParameters(
                    model = model.name,
                    messages = messages,
                    temperature = temperature,
                    topP = topP,
                    maxOutputToken = model.maxOutputTokens,
                )
            )
        }

        is GptVisionChat -> {
            chatSource.intentHelper.generateChatResponse(
                chatParameters = ChatParameters(
                    model = model.name,
                    messages = messages,
                    temperature = temperature,
                    topP = topP,
                    maxOutputToken = model.maxOutputTokens,
                )
            )
        }

        is OpenRouterChat -> {
            chatSource.intentHelper.generateChatResponse(
                chatParameters = ChatParameters(
                    model = model.name,
                    messages = messages,
                    temperature = temperature,
                    topP = topP,
                    maxOutputToken = model.maxOutputTokens,
                )
            )
        }

        is LlavaChat -> {
            chatSource.intentHelper.generateChatResponse(
                chatParameters = ChatParameters(
                    model = model.name,
                    messages = messages,
                    temperature = temperature,
                    topP = topP,
                    maxOutputToken = model.maxOutputTokens,
                )
            )
        }

        is OffLineChat -> {
            chatSource.intentHelper.generateChatResponse(
                chatParameters = ChatParameters(
                    model = model.name,
                    messages = messages,
                    temperature = temperature,
                    topP = topP,
                    maxOutputToken = model.maxOutputTokens,
                )
            )
        }

        is OnDeviceGemmaChat -> {
            // ArrayList(messages) makes a new list, so this helper gets its own mutable list and
            // adding or removing items does not touch the caller's list.
            chatSource.intentHelper.generateChatResponse(
                chatParameters = ChatParameters(
                    model = model.name,
                    messages = ArrayList(messages),
                    temperature = temperature,
                    topP = topP,
                    maxOutputToken = model.maxOutputTokens,
                )
            )
        }
    }
}
