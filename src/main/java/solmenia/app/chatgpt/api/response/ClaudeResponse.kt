/*
 * A response with its id, model, content blocks and token usage.
 */
package solmenia.app.chatgpt.api.response

data class ClaudeResponse(
    val id: String,
    val model: String,
    val content: List<ClaudeMessage>,
    val usage: ClaudeUsage
)
