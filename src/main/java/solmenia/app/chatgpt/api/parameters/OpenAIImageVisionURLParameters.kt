package solmenia.app.chatgpt.api.parameters

/**
 * Constructor for images models parameters in OpenAI requests
 *
 * @property url URL of the image
 */

data class OpenAIImageVisionURLParameters(
    val url: String
)
