/*
 * Handles the buttons of SpeechInputDialogFragment, with the integer type choosing the action.
 * Type 0 stops listening, marks the view model busy and opens a LanguageDialogFragment over the
 * speech dialog. Type 1 hands the recognized text to the fragment held by speechRef, then resets
 * the text and dismisses. Any other type resets the status text and dismisses.
 */
package app.language

import android.view.View
import app.config.ActionDispatcher
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import java.util.Locale

class FragmentClickListener(val owner: SpeechInputDialogFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                val fragment = owner
                fragment.viewModel.stopListening()
                fragment.viewModel.busy.k(true)
                // Starts the picker on English when the view model has no locale yet.
                val initialLocale = fragment.viewModel.locale.d() ?: Locale("en")
                val languages = fragment.availableLanguages
                val bottomSheet = LanguageDialogFragment(languages, initialLocale, DialogResultHandler(fragment, 2), true)
                    .apply { onDismissCallback = ActionDispatcher(fragment, 7) }
                // The ActionDispatcher set above runs when the picker is dismissed.
                bottomSheet.W(fragment.f(), bottomSheet.H)
            }
            1 -> {
                val fragment = owner
                val ref = fragment.speechRef
                if (ref != null) {
                    // A null recognized text is passed on as an empty string.
                    val resultText = fragment.viewModel.recognizedText.d() ?: ""
                    (ref.fragment as BaseImportImageTextFragment ).setInputText(resultText)
                }
                // The hint is written back after the text is handed over, so the next session
                // starts from the hint.
                fragment.viewModel.recognizedText.k(fragment.k(R.string.listening_hint))
                fragment.dismiss()
            }
            else -> {
                val fragment = owner
                fragment.viewModel.setStatusText(fragment.k(R.string.listening_hint))
                fragment.dismiss()
            }
        }
    }
}
