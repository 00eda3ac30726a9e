/*
 * Bundles model, message list and sampling limits for one generic chat request.
 */
package solmenia.app.chatgpt.api.parameters

import java.util.ArrayList

data class ChatParameters(
    val model: String,
    val messages: ArrayList<ChatMessage>,
    val temperature: Double,
    val topP: Double,
    val maxOutputTokens: Int
)
