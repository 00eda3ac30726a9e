/*
 * Wraps a mutable list of Language entries under the name languages.
 */
package solmenia.app.chatgpt.model

data class LanguageData(
    val languages: ArrayList<Language>
)
