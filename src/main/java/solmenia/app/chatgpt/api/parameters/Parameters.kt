/*
 * Holds the body of a chat request, with max_tokens as its serialized key name.
 */
package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Parameters(
    val model: String,
    val messages: ArrayList<ChatMessage>,
    @SerializedName("max_tokens")
    val maxTokens: Int,
    val temperature: Double
    )
