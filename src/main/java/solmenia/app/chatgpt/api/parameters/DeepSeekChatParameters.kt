/*
 * DeepSeek request body; null temperature or top_p are left out by Gson's default null handling.
 */
package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DeepSeekChatParameters(
    val model: String,
    val messages: ArrayList<DeepSeekChatMessage>,
    val temperature: Double? = null,
    @SerializedName("top_p")
    val topP: Double? = null
)
