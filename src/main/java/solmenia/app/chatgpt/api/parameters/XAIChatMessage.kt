/*
 * Pairs a role with a mutable list of content parts.
 */
package solmenia.app.chatgpt.api.parameters

import java.util.ArrayList

data class XAIChatMessage(
    val role: String,
    val content: ArrayList<XAIChatContent>
)
