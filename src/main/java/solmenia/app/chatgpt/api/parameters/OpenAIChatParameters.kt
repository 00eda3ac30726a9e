package solmenia.app.chatgpt.api.parameters

import com.google.gson.annotations.SerializedName

/**
 * Constructor for Chat Completion request
 *
 * @property model Id of the model to use
 * @property temperature What sampling temperature to use
 * @property topP An alternative to sampling with temperature, called nucleus sampling
 * @property messages A list of messages comprising the conversation so far
 */

data class OpenAIChatParameters(
    val model: String,
    val messages: ArrayList<OpenAIChatMessageParameters>,
    val temperature: Double? = null,
    @SerializedName("top_p")
    val topP: Double? = null
)
