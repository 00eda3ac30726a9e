/*
 * One Claude message: a role plus its ordered list of content blocks.
 */
package solmenia.app.chatgpt.api.parameters

import java.util.ArrayList

data class ClaudeMessage(
    val role: String,
    val content: ArrayList<ClaudeContent>
)
