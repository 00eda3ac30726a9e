/*
 * Sends the messages through whatever client viewModel.mode holds, with fixed 0.5 values and the
 * model's own maxOutputTokens as the last argument, where title generation uses a fixed 2048.
 */
package app.chat

import app.config.AIModel
import solmenia.app.chatgpt.api.parameters.ChatParameters
import solmenia.app.chatgpt.api.response.ChatResponse
import solmenia.app.chatgpt.model.Message

internal suspend fun requestChatCompletionJob(
    viewModel: ChatViewModel,
    model: AIModel,
    apiMessages: ArrayList<Message>,
): Result<ChatResponse> =
    viewModel.mode.complete(
        ChatParameters(
            model.name,
            apiMessages,
            0.5,
            0.5,
            model.maxOutputTokens,
        ),
    )
