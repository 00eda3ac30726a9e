/*
 * Token counts, with Gson mapping the snake_case keys completion_tokens and total_tokens onto
 * them.
 */
package solmenia.app.chatgpt.api.response

import com.google.gson.annotations.SerializedName

data class Usage(
    @SerializedName("completion_tokens") val completionTokens: Int,

    @SerializedName("total_tokens") val totalTokens: Int
)
