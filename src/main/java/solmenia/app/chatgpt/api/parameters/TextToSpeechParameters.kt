/*
 * Bundles a model, input text, a voice and a speed that defaults to 1.
 */
package solmenia.app.chatgpt.api.parameters

data class TextToSpeechParameters(
    val model: String,
    val input: String,
    val voice: String,
    val speed: Float = 1F
)
