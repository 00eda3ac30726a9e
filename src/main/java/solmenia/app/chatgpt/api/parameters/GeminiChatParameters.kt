package solmenia.app.chatgpt.api.parameters

/**
 * Constructor for making Chat Completion request to Gemini
 *
 * @property contents Chat messages
 * @property generationConfig Customization of API behaviour
 */

data class GeminiChatParameters(
    val contents: ArrayList<GeminiContentParameters>,
    val generationConfig: GeminiGenerationConfigParameters
)
