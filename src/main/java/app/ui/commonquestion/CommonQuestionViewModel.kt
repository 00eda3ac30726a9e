/*
 * Holds the question catalogue as category to subcategory to questions, and flattens it into one
 * display list filtered by subcategory name.
 */
package app.ui.commonquestion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import solmenia.app.chatgpt.model.CommonQuestionSubCategory

class CommonQuestionViewModel : ViewModel() {
    val noResults = MutableLiveData(true)
    var categories: Map<String, Map<String, ArrayList<String>>> = mapOf()

    /**
     * The result puts each category key once, before its first matching subcategory, followed by
     * its CommonQuestionSubCategory items; categories with no match are left out, and a null query
     * matches all. Example: {A: {x, y}} with query "x" gives [A, item x]. Matching is
     * case-sensitive.
     */
    fun filterCategories(query: String?): ArrayList<Any> {
        val filtered = arrayListOf<Any>()
        val categories = ArrayList(categories.keys)
        for (category in categories) {
            val subCategories = this.categories[category] ?: continue
            val subCategoryKeys = ArrayList(subCategories.keys)
            var firstMatch = false
            for (subCategory in subCategoryKeys) {
                if (query != null && !subCategory.contains(query)) continue
                val questions = subCategories[subCategory] ?: continue
                val subCategoryObject = CommonQuestionSubCategory(subCategory, questions)
                if (!firstMatch) {
                    filtered.add(category)
                    firstMatch = true
                }
                filtered.add(subCategoryObject)
            }
        }
        noResults.value = query == null
        return filtered
    }

}
