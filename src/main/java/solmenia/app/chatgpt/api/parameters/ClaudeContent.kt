/*
 * One Claude content block, holding nullable text and an optional image source.
 */
package solmenia.app.chatgpt.api.parameters

data class ClaudeContent(
    val type: String,
    val text: String?,
    val source: ClaudeSource? = null,
)
