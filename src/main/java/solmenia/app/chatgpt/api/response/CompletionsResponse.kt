/*
 * Wraps the list of choices from a completions response.
 */
package solmenia.app.chatgpt.api.response

data class CompletionsResponse(
        val choices: List<Choice>
)
