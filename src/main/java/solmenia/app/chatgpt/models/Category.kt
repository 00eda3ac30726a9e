/*
 * Holds a category's name and question list, and resolves an icon name, using the explicit icon
 * when it is set.
 */
package solmenia.app.chatgpt.models

import java.io.Serializable

data class Category(
    val name: String,
    val questions: ArrayList<String>,
    private val icon: String?
) : Serializable {
    /**
     * For example, a null icon with name "Text Edit-Pro" gives "ic_main_text_edit_pro".
     */
    val iconName: String
        get() = icon ?: ("ic_main_" + name.lowercase()
            .replace(" ".toRegex(), "_")
            .replace("-".toRegex(), "_"))
}
