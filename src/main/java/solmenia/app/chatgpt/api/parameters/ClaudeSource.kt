/*
 * Inline data for a content block; mediaType is serialized as media_type.
 */
package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName

data class ClaudeSource(
    val type: String,
    @SerializedName("media_type")
    val mediaType: String,
    val data: String,
)
