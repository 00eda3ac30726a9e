package solmenia.app.chatgpt.api.parameters

/**
 *  Constructor for Image model parameters
 *
 * @property prompt A text description of the desired image(s)
 * @property size Size of the generated images
 * @property model The model to use for image generation
 * @property n Number of images to generate
 * @property quality Quality of the generated images
 */

data class ImageParameters(
    val prompt: String,
    val size: String? = null,
    val model: String? = null,
    val n: Int = 1,
    val quality: String? = null
)
