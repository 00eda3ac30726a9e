/*
 * One candidate entry, wrapping the generated content and its parts.
 */
package solmenia.app.chatgpt.api.response

data class GeminiCandidates(val content: GeminiContent)
