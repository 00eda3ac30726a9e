/*
 * Handles a result for the settings screen by action code: 0 casts it to Boolean and posts a
 * DelayedRunnable to the UI thread, and any other code casts it to Language.
 */
package app.settings

import app.tasks.DelayedRunnable
import solmenia.app.chatgpt.model.Language
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment

class SettingsCallback(private val fragment: SettingsFragment, private val action: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val isPurchased = value as Boolean

                fragment.requireActivity().runOnUiThread(DelayedRunnable(fragment, 11))
            }
            else -> {
                // This cast throws if the value is not a Language; SettingsClickListener builds
                // this callback with action 1 for the output language dialog.
                val language = value as Language

                val viewModel = fragment.viewModel
                viewModel.language.k(language.localizedName)
            }
        }
    }
}
