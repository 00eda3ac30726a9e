package solmenia.app.chatgpt.api.parameters

/**
 * Chat message in Gemini request
 *
 * @property role The role of the author of this content
 * @property parts A list of Parts that make up a single message
 */

data class GeminiContentParameters(
    val role: String,
    val parts: ArrayList<GeminiPartParameters>
)
