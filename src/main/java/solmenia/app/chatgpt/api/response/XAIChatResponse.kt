/*
 * Chat reply in the XAI shape. The JSON key "object" is renamed because object is a Kotlin
 * keyword, and model may be null.
 */
package solmenia.app.chatgpt.api.response

import com.google.gson.annotations.SerializedName

data class XAIChatResponse(
    @SerializedName("object") val responseObject: String,
    val model: String?,
    val choices: List<XAIChoice>,
    val usage: XAIUsage
)
