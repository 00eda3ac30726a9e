package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName

/**
 * Constructor for vision content in OpenAI requests
 *
 * @property type Content type
 * @property text Text
 * @property imageUrl Object with request data
 */

data class OpenAIImageVisionContentParameters(
    val type: String,
    val text: String?,
    @SerializedName("image_url")
    val imageUrl: OpenAIImageVisionURLParameters?
)
