/*
 * One XAI chat message: the speaker's role and its text.
 */
package solmenia.app.chatgpt.api.response

data class XAIMessage(
    val role: String,
    val content: String
)
