/*
 * One chat turn: role, editable text, and an optional base64 image that defaults to null.
 */
package solmenia.app.chatgpt.api.parameters

data class ChatMessage(
    val role: String,
    var content: String,
    val base64ImageString: String? = null
)
