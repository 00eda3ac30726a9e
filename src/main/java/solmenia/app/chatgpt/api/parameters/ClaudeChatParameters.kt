/*
 * Claude chat request body with a separate system prompt; maxTokens and topP serialize as
 * max_tokens and top_p, and Gson drops them when null under default settings.
 */
package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ClaudeChatParameters(
    val model: String,
    val messages: ArrayList<ClaudeMessage>,
    val system: String,
    @SerializedName("max_tokens")
    val maxTokens: Int,
    val temperature: Double? = null,
    @SerializedName("top_p")
    val topP: Double? = null,
)
