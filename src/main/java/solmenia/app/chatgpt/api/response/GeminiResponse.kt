/*
 * Top-level reply pairing the candidate list with its token usage.
 */
package solmenia.app.chatgpt.api.response

data class GeminiResponse(val candidates: List<GeminiCandidates>, val usageMetadata: GeminiUsageMetadata)
