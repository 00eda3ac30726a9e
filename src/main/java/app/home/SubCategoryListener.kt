/*
 * Implements the home screen's one-argument callbacks as a Function1; the mode fixed at
 * construction picks the branch, and p1 is cast to the type that branch needs. The view model's
 * pendingIndex links two branches: mode 0 stores the tapped category and rebuilds questionTitles,
 * and mode 6 later reads both to find the tapped question list and navigate to it. Mode 0 must
 * therefore run before mode 6 can produce a result. Other branches fill the input from a
 * suggestion, select a category, refresh autocomplete, pass a flag to MainActivity, or open a
 * feature.
 */
package app.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsProvider
import A1.DelayedRunnable
import app.util.AndroidUtils
import app.util.FeatureCatalog
import solmenia.app.chatgpt.databinding.SuggestionsBinding
import solmenia.app.chatgpt.model.NewFeature
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment

/**
 * One-argument callbacks of the home screen; [mode] selects which one runs.
 */
class SubCategoryListener(
    val fragment: HomeFragment,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val position = p1 as Int
                AndroidUtils.hideKeyboardForFragment(fragment)
                (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.clearFocus()
                val viewModel = fragment.viewModel
                viewModel.pendingIndex = position
                val category = viewModel.categories[position]
                // A category with no entry in commonQuestions yields an empty map, so the titles
                // list is cleared and stays empty.
                val questions = viewModel.commonQuestions[category] ?: hashMapOf()
                viewModel.questionTitles.clear()
                viewModel.questionTitles.addAll(questions.keys)
                fragment.commonQuestionSubCategoryAdapter.notifyDataSetChanged()
                val eventName = "zz_tap_common_questions_category".substring(
                    0,
                    minOf(40, "zz_tap_common_questions_category".length)
                )
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
                return Unit
            }
            1 -> {
                val index = p1 as Int
                // An index out of range is ignored, and no event is logged.
                if (index in 0 until fragment.viewModel.selectedSuggestions.size) {
                    fragment.autoCompleteEnabled = false
                    val selectedSuggestion = fragment.viewModel.selectedSuggestions[index]
                    val fullText = selectedSuggestion.details
                    val highlightText = selectedSuggestion.select
                    (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.setText(fullText)
                    // The select text is highlighted where it first occurs in details. For details
                    // "Write a poem about cats" and select "cats", indexOf gives 19, so the range
                    // 19 to 23 is selected. If select does not occur, the selection stays where
                    // setText left it, and an empty select puts the cursor at the end.
                    if (highlightText.isNotEmpty()) {
                        val startIndex = fullText.indexOf(highlightText)
                        if (startIndex >= 0) {
                            (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.setSelection(startIndex, startIndex + highlightText.length)
                        }
                    } else {
                        (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.setSelection(fullText.length)
                    }
                    (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.requestFocus()
                    fragment.activity?.let { AndroidUtils.showKeyboard(it) }
                    // DelayedRunnable is queued on the main thread to run 100 ms later, after the
                    // focus and keyboard requests.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(fragment, 10), 100)
                    val eventName = "zz_tap_suggestion".substring(0, minOf(40, "zz_tap_suggestion".length))
                    val bundle = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
                }
                return Unit
            }
            2 -> {
                val categoryIndex = p1 as Int
                fragment.viewModel.selectCategory(categoryIndex)
                return Unit
            }
            3 -> {
                val list = p1 as ArrayList<String>?
                val query =
                    (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.text.trim().toString().lowercase()
                fragment.autoCompleteAdapter.update(query, list!!)
                return Unit
            }
            4 -> {
                // Nothing happens when activityCallback is null. Otherwise it must be a
                // MainActivity and the value must be non-null.
                val value = p1 as Boolean?
                fragment.activityCallback?.let {
                    (it as MainActivity).updateState(value!!)
                }
                return Unit
            }
            5 -> {
                val feature = p1 as NewFeature
                fragment.openNewFeature(feature)
                return Unit
            }
            6 -> {
                val questionIndex = p1 as Int
                AndroidUtils.hideKeyboardForFragment(fragment)
                (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.clearFocus()
                val viewModel = fragment.viewModel
                val pendingIndex = viewModel.pendingIndex
                var itemId: Pair<String, List<String>>? = null
                // itemId stays null, and nothing navigates, when pendingIndex is outside
                // categories or the category has no question map. A title missing from that map
                // navigates with an empty list.
                if (pendingIndex in viewModel.categories.indices) {
                    val category = viewModel.categories[viewModel.pendingIndex]
                    viewModel.commonQuestions[category]?.let {
                        val title = viewModel.questionTitles[questionIndex]
                        val list = it[title] ?: ArrayList()
                        itemId = Pair(title, list)
                    }
                }
                itemId?.let {
                    // Navigation failures are printed and swallowed, so the tap then has no
                    // visible effect.
                    try {
                        val navController = fragment.findNavController()
                        val title = it.first
                        val questions = it.second
                        navController.navigate(
                            ActionHomeToCommonQuestions(
                                title,
                                questions.toTypedArray()
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return Unit
            }
            else -> {
                val index = p1 as Int
                // This branch is reached from the feature popup of HomeClickListener mode 6. The
                // index must lie within FeatureCatalog.features, or the lookup throws.
                val feature = FeatureCatalog.features[index]
                fragment.openNewFeature(feature)
                return Unit
            }
        }
    }
}
