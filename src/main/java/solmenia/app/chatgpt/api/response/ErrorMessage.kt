/*
 * Holds the text of one error, nested inside ErrorResponse's error field.
 */
package solmenia.app.chatgpt.api.response

data class ErrorMessage(
    val message: String,
)
