/*
 * Holds the message text of an error, nested inside ClaudeErrorResponse.
 */
package solmenia.app.chatgpt.api.response

data class ClaudeErrorMessage(
    val message: String
)
