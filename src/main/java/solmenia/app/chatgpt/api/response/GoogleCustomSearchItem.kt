/*
 * One search hit with title, link, display link and optional snippet.
 */
package solmenia.app.chatgpt.api.response

data class GoogleCustomSearchItem(val title: String, val link: String, val displayLink: String, val snippet: String?)
