/*
 * Serializable record of one generated image; isFavorite is its only mutable field.
 */
package solmenia.app.chatgpt.model

import java.io.Serializable

data class ImageGenerator(
    val id: String,
    val prompt: String,
    val style: String,
    val size: String,
    val url: String,
    val b64Json: String,
    var isFavorite: Boolean
) : Serializable
