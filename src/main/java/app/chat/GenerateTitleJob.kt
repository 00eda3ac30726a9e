/*
 * Asks ChatApiClient directly for a completion with the model's name, the given messages and the
 * fixed values 0.5, 0.5 and 2048, and returns its Result unchanged.
 */
package app.chat

import app.api.ChatApiClient
import app.config.AIModel
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.Message

internal suspend fun generateTitleJob(
    model: AIModel,
    apiMessages: ArrayList<Message>,
): Result<ChatResponse> =
    ChatApiClient.complete(
        ChatParameters(
            model.name,
            apiMessages,
            0.5,
            0.5,
            2048,
        ),
    )
