/*
 * Holds one assistant entry as a serializable record, combining the required category, subCategory
 * and content with optional prompt settings such as tone, length and language.
 */
package solmenia.app.chatgpt.model

import java.io.Serializable
import java.util.Date

/**
 * Only extraInfo can change after construction, and createdDate defaults to the moment the object
 * is built, not when it is saved.
 */
data class Assistant(
    val id: String,
    val prompt: String? = null,
    var extraInfo: String? = null,
    val tone: String? = null,
    val length: String? = null,
    val type: String? = null,
    val language: String? = null,
    val category: String,
    val subCategory: String,
    val isMostly: Boolean = false,
    val content: String,
    val createdDate: Date = Date()
) : Serializable
