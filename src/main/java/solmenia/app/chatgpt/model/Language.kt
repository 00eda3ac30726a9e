/*
 * Language entry in which SerializedName binds the snake_case JSON keys to camelCase properties.
 */
package solmenia.app.chatgpt.model

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("localized_name") val localizedName: String,
    val key: String,
    @SerializedName("text_alignment") val textAlignment: String,
    val tts: String
)
