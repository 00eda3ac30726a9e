/*
 * Wraps an ErrorMessage, matching an error body shaped as error.message.
 */
package solmenia.app.chatgpt.api.response

data class ErrorResponse(
    val error: ErrorMessage,
)
