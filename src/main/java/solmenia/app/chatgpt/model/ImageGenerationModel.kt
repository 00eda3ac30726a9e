/*
 * Wraps an image model name and offers preset instances.
 */
package solmenia.app.chatgpt.model

/**
 * As a data class, an instance built from an equal name equals the preset with that name.
 */
data class ImageGenerationModel(val name: String) {
    /**
     * The three presets are created once, when the companion is first used.
     */
    companion object {
        val E3 = ImageGenerationModel("dall-e-3")
        val gptImage1 = ImageGenerationModel("gpt-image-1")
        val gptImage1Mini = ImageGenerationModel("gpt-image-1-mini")
    }
}
