/*
 * Immutable data holder whose only content is one ChatMessage, compared and copied by value.
 */
package solmenia.app.chatgpt.api.response

import solmenia.app.chatgpt.api.parameters.ChatMessage

@Suppress("unused")
data class Choice(
    val message: ChatMessage
)
