/*
 * Top-level error body whose error field holds the message object.
 */
package solmenia.app.chatgpt.api.response

data class DeepSeekErrorResponse(val error: DeepSeekErrorMessage)
