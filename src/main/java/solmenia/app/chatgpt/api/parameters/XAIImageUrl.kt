/*
 * Wraps an image URL with a detail level that defaults to high.
 */
package solmenia.app.chatgpt.api.parameters

data class XAIImageUrl(
    val url: String,
    val detail: String = "high"
)
