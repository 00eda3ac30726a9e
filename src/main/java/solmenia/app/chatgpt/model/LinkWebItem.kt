/*
 * One web link entry, in which only snippet is nullable.
 */
package solmenia.app.chatgpt.model

data class LinkWebItem(
    val title: String,
    val link: String,
    val displayLink: String,
    val snippet: String?
) {
    val displayShortLink: String
        get() = displayLink.replace("www.", "")
}
