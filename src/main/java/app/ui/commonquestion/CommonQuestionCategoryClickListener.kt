/*
 * Click handler for the category search field: mode 0 empties the field and resets the search, and
 * any other mode drops the field's focus and hides the keyboard.
 */
package app.ui.commonquestion

import android.view.View

import app.util.AndroidUtils

import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionCategoryFragment

class CommonQuestionCategoryClickListener(
    private val fragment: CommonQuestionCategoryFragment,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.binding.edittextSearch.setText(null)
                fragment.resetSearch()
            }
            else -> {
                fragment.binding.edittextSearch.clearFocus()
                AndroidUtils.hideKeyboardForFragment(fragment)
            }
        }
    }
}
