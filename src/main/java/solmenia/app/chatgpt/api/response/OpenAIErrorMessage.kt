/*
 * Holds the text of an error reported by the API.
 */
package solmenia.app.chatgpt.api.response

data class OpenAIErrorMessage(
    val message: String
)
