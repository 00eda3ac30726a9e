/*
 * Carries one chat request as a serializable value whose fields are filled according to its
 * inputType.
 */
package solmenia.app.chatgpt.model

import java.io.Serializable

/**
 * Every field except inputType defaults to null, so callers set only what their input kind needs.
 */
data class ChatInputData(
    val inputType: InputType,
    val prompt: String? = null,
    val images: ArrayList<String>? = null,
    val content: String? = null,
    val url: String? = null,
    val select: String? = null,
    val conversationId: String? = null
): Serializable
