/*
 * Groups a titled list of question strings under one subcategory.
 */
package solmenia.app.chatgpt.model

/**
 * Questions are kept in a mutable ArrayList and keep their insertion order.
 */
data class CommonQuestionSubCategory(
    val title: String,
    val questions: ArrayList<String>
)
