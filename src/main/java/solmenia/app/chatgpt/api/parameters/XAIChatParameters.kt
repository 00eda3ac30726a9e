/*
 * Groups a model and messages with optional temperature and top_p, both null by default.
 */
package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class XAIChatParameters(
    val model: String,
    val messages: ArrayList<XAIChatMessage>,
    val temperature: Double? = null,
    @SerializedName("top_p")
    val topP: Double? = null
)
