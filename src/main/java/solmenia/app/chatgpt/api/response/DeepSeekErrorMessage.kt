/*
 * Carries the error text nested inside the error response body.
 */
package solmenia.app.chatgpt.api.response

data class DeepSeekErrorMessage(val message: String)
