/*
 * Holds one compose entry where every field is required and non-null.
 */
package solmenia.app.chatgpt.model

/**
 * Unlike Assistant, this record is not Serializable.
 */
data class Compose(
    val id: String,
    val prompt: String,
    val content: String,
    val tone: String,
    val format: String,
    val length: String
)
