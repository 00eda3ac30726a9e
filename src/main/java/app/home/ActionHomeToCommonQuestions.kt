/*
 * Describes navigation to the common-questions screen, carrying a title and a list of questions
 * that toBundle stores under the keys "title" and "questions". Two instances are equal only when
 * they hold the same array object and equal titles.
 */
package app.home

import android.os.Bundle
import app.navigation.NavDirections
import solmenia.app.chatgpt.R

class ActionHomeToCommonQuestions(val title: String, val questions: Array<String>) :
    NavDirections {
    override fun getActionId() = R.id.action_home_to_common_questions

    override fun toBundle() = Bundle().apply {
        putString("title", title)
        putStringArray("questions", questions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToCommonQuestions) return false

        // the questions array is compared by reference
        if (questions != other.questions) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal instances share one array, so its content hash agrees between them.
        return title.hashCode() + questions.contentHashCode() * 31
    }

    override fun toString(): String {
        return "ActionNavHomeToNavCommonQuestion(questions=${questions.contentToString()}, title=$title)"
    }
}
