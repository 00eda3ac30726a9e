/*
 * Holds a chat conversation's metadata as a serializable record.
 */
package solmenia.app.chatgpt.model

import java.io.Serializable
import java.util.Date

/**
 * The id and createdDate stay fixed, while name, snippet, model and modifiedDate can be updated in
 * place.
 */
data class Conversation(
    val id: String,
    var name: String,
    var snippet: String,
    var model: String,
    val createdDate: Date,
    var modifiedDate: Date
) : Serializable
