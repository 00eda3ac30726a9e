/*
 * Error body, with the message nested under an error object.
 */
package solmenia.app.chatgpt.api.response

data class OpenAIErrorResponse(
    val error: OpenAIErrorMessage
)
