/*
 * A typed content part whose text and image both default to null.
 */
package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName

data class XAIChatContent(
    val type: String,
    val text: String? = null,
    @SerializedName("image_url")
    val imageUrl: XAIImageUrl? = null
)
