/*
 * Holds one message with ids, text, a date and an integer token count.
 */
package solmenia.app.chatgpt.models

import java.util.Date

data class Message(
    val messageId:String,
    val senderId:String,
    val text: String,
    val date: Date,
    val tokens:Int
)
