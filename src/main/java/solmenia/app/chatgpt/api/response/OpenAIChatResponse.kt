/*
 * Top-level chat reply, with the candidate choices plus the token usage counts for the request.
 */
package solmenia.app.chatgpt.api.response

data class OpenAIChatResponse(
    val choices: List<OpenAIChoice>,
    val usage: OpenAIUsage
)
