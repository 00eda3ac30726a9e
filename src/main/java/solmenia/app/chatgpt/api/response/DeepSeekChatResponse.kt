/*
 * Parsed chat reply; Gson maps the JSON key "object" to responseObject, since object is a Kotlin
 * keyword.
 */
package solmenia.app.chatgpt.api.response

import com.google.gson.annotations.SerializedName

data class DeepSeekChatResponse(
    @SerializedName("object") val responseObject: String,
    val model: String?,
    val choices: List<DeepSeekChoice>,
    val usage: DeepSeekUsage
)
