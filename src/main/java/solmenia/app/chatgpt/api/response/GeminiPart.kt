/*
 * A single text fragment, declared as a non-nullable string.
 */
package solmenia.app.chatgpt.api.response

data class GeminiPart(val text: String)
