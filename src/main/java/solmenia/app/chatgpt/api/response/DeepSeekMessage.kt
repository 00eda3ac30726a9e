/*
 * Chat message with a role string and content that may be null.
 */
package solmenia.app.chatgpt.api.response

data class DeepSeekMessage(val role: String, val content: String?)
