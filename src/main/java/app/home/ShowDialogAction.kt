/*
 * Implements the home screen's two-argument callbacks as a Function2, with the mode chosen at
 * construction. Mode 0 fills the input field with an autocomplete suggestion and either sends it
 * or leaves it for editing, and any other mode opens a saved conversation. Both branches return
 * Unit.
 */
package app.home

import android.os.Bundle
import app.analytics.AnalyticsProvider
import solmenia.app.chatgpt.databinding.SuggestionsBinding
import solmenia.app.chatgpt.model.ChatInputData
import solmenia.app.chatgpt.model.Conversation
import solmenia.app.chatgpt.model.InputType
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment

/**
 * Two-argument callbacks of the home screen; [mode] selects which one runs.
 */
class ShowDialogAction(
    val fragment: HomeFragment,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    /** Runs this callback with the given arguments. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // p1 must be a String and p2 a Boolean, or the casts throw. True sends the text at
                // once, and false keeps it in the field for editing.
                val suggestion = p1 as String
                val applyImmediately = p2 as Boolean
                (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.setText(suggestion)
                // The view model gets the same text, so its copy matches the field before
                // sendMessage runs.
                fragment.viewModel.setInputText(suggestion)
                if (applyImmediately) {
                    fragment.sendMessage()
                    val eventName = "zz_tap_text_auto_complete".substring(
                        0,
                        minOf(40, "zz_tap_text_auto_complete".length)
                    )
                    val bundle = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
                } else {
                    (fragment.binding as SuggestionsBinding).layoutInput.edittextInput.setSelection(suggestion.length)
                    val eventName = "zz_tap_more_text_auto_complete".substring(
                        0,
                        minOf(40, "zz_tap_more_text_auto_complete".length)
                    )
                    val bundle = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
                }
                return Unit
            }
            else -> {
                // Only the conversation id is passed on, with the HISTORY input type and all other
                // fields null. p2 must still be an ArrayList, or its cast throws.
                val conversation = p1 as Conversation
                val messages = p2 as ArrayList<*>
                fragment.openChat(
                    ChatInputData(
                        InputType.HISTORY,
                        null,
                        null,
                        null,
                        null,
                        null,
                        conversation.id
                    )
                )
                return Unit
            }
        }
    }
}
