/*
 * Input and output token counts mapped from the snake_case JSON keys input_tokens and
 * output_tokens.
 */
package solmenia.app.chatgpt.api.response

import com.google.gson.annotations.SerializedName

data class ClaudeUsage(
    @SerializedName("input_tokens")
    val inputTokens: Int,
    @SerializedName("output_tokens")
    val outputTokens: Int
) {

    /**
     * Has no backing field and is recomputed on each read, so 12 input plus 30 output gives 42.
     */
    val totalTokens: Int
        get() {
            return inputTokens + outputTokens
        }

}
