/*
 * Holds the text of an error reported by the XAI API.
 */
package solmenia.app.chatgpt.api.response

data class XAIErrorMessage(
    val message: String
)
