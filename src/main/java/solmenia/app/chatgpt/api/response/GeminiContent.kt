/*
 * Content made of an ordered list of text parts.
 */
package solmenia.app.chatgpt.api.response

data class GeminiContent(val parts: ArrayList<GeminiPart>)
