/*
 * Pairs an integer image id with the text of one header section.
 */
package solmenia.app.chatgpt.models

data class HeaderSection (

    val imageId: Int,
    val text: String)
