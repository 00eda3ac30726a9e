/*
 * Describes one menu entry: title, icon resource id and width, and a MenuStyle.
 */
package solmenia.app.chatgpt.model

data class MenuAction(
    val title: String,
    val resourceId: Int,
    val resourceWidth: Float,
    val style: MenuStyle
)
