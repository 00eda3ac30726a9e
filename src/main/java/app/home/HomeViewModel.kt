/*
 * Holds the home screen's state, filled once at construction from two JSON assets:
 * suggestions.json into SuggestionData, from which pickSuggestions draws three entries, and
 * common_questions.json into a map from category to questions. A failure to read or parse either
 * file is printed and leaves the defaults in place: null suggestions, an empty map and empty
 * lists.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import app.ui.callbacks.ImageTextViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.SuggestionData

class HomeViewModel : ImageTextViewModel() {
    val indexLiveData = MutableLiveData(0)
    val selectedSuggestions = ArrayList<String>()

    var suggestions: SuggestionData? = null

    var commonQuestions: Map<String, Map<String, Any>> = emptyMap()
    var categories = ArrayList<String>()
    var questionTitles = ArrayList<String>()

    var pendingIndex = 0

    init {
        // load suggestions from assets
        try {
            val content = ChatGPTApplication.instance.assets.open("suggestions.json")
                .bufferedReader().use { it.readText() }
            // Must run before pickSuggestions, which does nothing while suggestions is null.
            suggestions = Gson().fromJson(content, SuggestionData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // pick random suggestions
        pickSuggestions()

        // load common questions
        try {
            val content = ChatGPTApplication.instance.assets.open("common_questions.json")
                .bufferedReader().use { it.readText() }
            commonQuestions =
                Gson().fromJson(
                    content,
                    object : TypeToken<Map<String, Map<String, Any>>>() {}.getType()
                )
            categories = ArrayList(commonQuestions.keys)
            // Titles come from the first category only; with no categories, categories[0] throws
            // and the catch leaves questionTitles empty.
            questionTitles =
                ArrayList((commonQuestions[categories[0]] ?: emptyMap<String, Any>()).keys)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the selection with one random entry each from understand, create and explore, in
     * that order; every list must be non-empty, since random() on the empty range 0..-1 throws.
     */
    fun pickSuggestions() {
        val content = suggestions ?: return

        selectedSuggestions.clear()
        selectedSuggestions.add(content.understand[(0..content.understand.lastIndex).random()])
        selectedSuggestions.add(content.create[(0..content.create.lastIndex).random()])
        selectedSuggestions.add(content.explore[(0..content.explore.lastIndex).random()])
    }
}
