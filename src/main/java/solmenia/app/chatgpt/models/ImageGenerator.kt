/*
 * Holds an image record keyed by id, with its prompt text and URL.
 */
package solmenia.app.chatgpt.models

data class ImageGenerator(
    val id:String,
    val prompt:String,
    val url:String
)
