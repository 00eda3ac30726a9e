package solmenia.app.chatgpt.api.parameters

/**
 * Customization of API behaviour
 *
 * @property temperature Controls randomness
 * @property topP Controls diversity via nucleus sampling
 * @property candidateCount Number of response variations
 * @property maxOutputTokens Maximum tokens in the generated response
 */

data class GeminiGenerationConfigParameters(
    val temperature: Double,
    val topP: Double,
    val candidateCount: Int,
    val maxOutputTokens: Int
)
