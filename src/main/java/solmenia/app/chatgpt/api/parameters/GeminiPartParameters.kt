package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName

/**
 * Constructor for Parts in Gemini requests
 *
 * @property text Text of the part
 * @property inlineData Inline data of the part
 */

data class GeminiPartParameters(
    val text: String?,
    @SerializedName("inline_data")
    val inlineData: GeminiPartInlineDataParameters?
)
