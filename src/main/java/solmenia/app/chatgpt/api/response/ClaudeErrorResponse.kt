/*
 * Top-level error shape: one error object carrying its message text.
 */
package solmenia.app.chatgpt.api.response

data class ClaudeErrorResponse(
    val error: ClaudeErrorMessage
)
