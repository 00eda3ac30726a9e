/*
 * Holds one example row's text and a flag for showing its divide line.
 */
package solmenia.app.chatgpt.models

data class ExampleRowItem(
    val text: String,
    val showDivideLine: Boolean
)
