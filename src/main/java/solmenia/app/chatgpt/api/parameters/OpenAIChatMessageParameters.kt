package solmenia.app.chatgpt.api.parameters

/**
 * Chat message in Chat GPT request
 *
 * @property role The role of the author of this message
 * @property content The content of the message
 */

data class OpenAIChatMessageParameters(
    val role: String,
    val content: Any
)
