/*
 * Pairs a style name with an integer resource id and holds no behavior.
 */
package solmenia.app.chatgpt.model

data class ImageStyle(
    val name: String,
    val resourceId: Int
)
