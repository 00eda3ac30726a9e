/*
 * One content block of a response, holding a type and its text.
 */
package solmenia.app.chatgpt.api.response

data class ClaudeMessage(
    val type: String,
    val text: String
)
