/*
 * Token counts for a chat request; SerializedName maps the snake_case JSON keys onto camelCase
 * fields.
 */
package solmenia.app.chatgpt.api.response

import com.google.gson.annotations.SerializedName

data class OpenAIUsage(
    @SerializedName("prompt_tokens") val promptTokens: Int,
    @SerializedName("completion_tokens") val completionTokens: Int,
    @SerializedName("total_tokens") val totalTokens: Int
)
