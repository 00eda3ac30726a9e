/*
 * Navigation action that sends a title and a question array as Bundle arguments to the destination
 * of R.id.action_commonQuestionCategoryFragment.
 */
package app.ui.commonquestion

import android.os.Bundle

import androidx.navigation.NavDirections

import solmenia.app.chatgpt.R

data class ActionNavCommonQuestionCategoryToNavCommonQuestion(
    val questions: Array<String>,
    val title: String,
) : NavDirections {
    override val actionId: Int = R.id.action_commonQuestionCategoryFragment

    /**
     * Each read builds a new Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            putStringArray("questions", questions)
        }

}
