/*
 * One candidate reply in an XAI response, holding its message.
 */
package solmenia.app.chatgpt.api.response

data class XAIChoice(
    val message: XAIMessage
)
