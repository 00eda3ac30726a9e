/*
 * One candidate reply, holding the message produced for that choice.
 */
package solmenia.app.chatgpt.api.response

data class OpenAIChoice(
    val message: OpenAIChatMessage
)
