/*
 * Token counts; Gson maps the snake_case JSON keys onto the camelCase properties below.
 */
package solmenia.app.chatgpt.api.response

import com.google.gson.annotations.SerializedName

data class DeepSeekUsage(
    @SerializedName("prompt_tokens") val promptTokens: Int,
    @SerializedName("completion_tokens") val completionTokens: Int,
    @SerializedName("total_tokens") val totalTokens: Int
)
