/*
 * One DeepSeek chat turn: a role and plain text content.
 */
package solmenia.app.chatgpt.api.parameters

data class DeepSeekChatMessage(
    val role: String,
    val content: String
)
