/*
 * Serializable chat message tied to a conversation and sender; prompt, images and links may be
 * null.
 */
package solmenia.app.chatgpt.model

import java.io.Serializable
import java.util.Date

data class Message(
    val messageId: String,
    val conversationId: String,
    val senderId: String,
    val text: String,
    val prompt: String?,
    val images: ArrayList<String>?,
    val links: ArrayList<LinkWebItem>?,
    var tokens: Int,
    val model: String = "gpt-3.5-turbo",
    val date: Date
) : Serializable
