/*
 * One entry of the choices list, wrapping the returned message.
 */
package solmenia.app.chatgpt.api.response

data class DeepSeekChoice(val message: DeepSeekMessage)
