/*
 * One chat message: the speaker's role and its text content.
 */
package solmenia.app.chatgpt.api.response

data class OpenAIChatMessage(
    val role: String,
    val content: String
)
