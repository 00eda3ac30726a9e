package solmenia.app.chatgpt.api.parameters

/**
 * Constructor for inline Parts in Gemini requests
 *
 * @property mimeType MIME type of the data
 * @property data The inline data
 */

data class GeminiPartInlineDataParameters(
    val mimeType: String = "image/jpeg",
    val data: String
)
