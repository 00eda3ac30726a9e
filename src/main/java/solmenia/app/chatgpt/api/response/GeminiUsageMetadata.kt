/*
 * Token counts for prompt, candidates and total, matched by property name.
 */
package solmenia.app.chatgpt.api.response

data class GeminiUsageMetadata(val promptTokenCount: Int, val candidatesTokenCount: Int, val totalTokenCount: Int)
