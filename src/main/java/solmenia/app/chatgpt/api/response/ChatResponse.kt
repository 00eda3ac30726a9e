/*
 * Holds reply text with prompt, completion and total token counts.
 */
package solmenia.app.chatgpt.api.response

data class ChatResponse(
    val content: String,
    val promptTokens: Int,
    val completionTokens: Int,
    val totalTokens: Int
)
