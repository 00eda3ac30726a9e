/*
 * Reacts to settings toggles by action code. Actions 0 and 1 each copy the new state into the
 * fragment's view model, persist it through the shared AppPreferences under their own key, and
 * send an analytics event whose name says whether the option was turned on or off. Any other
 * action treats the target as a Chip and calls onCheckedChanged on its i property when that is not
 * null. The target is cast per action, so a mismatched target and code throws ClassCastException.
 */
package app.settings

import android.os.Bundle
import android.widget.CompoundButton
import app.analytics.AnalyticsProvider
import billing.AppPreferences
import com.google.android.material.chip.Chip
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment

class SettingsCheckListener(private val target: Any, private val action: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> {
                    val fragment = target as SettingsFragment

                    fragment.viewModel.autoSendTextSpeech = isChecked

                    // AppPreferences.instance is created here with argument 3 when nothing has set
                    // it yet, so the !! below finds a value.
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = AppPreferences(3)
                    }

                    val preferences = AppPreferences.instance!!
                    preferences.saveBoolean(isChecked, "enable_auto_send_text_speech_key")

                    val msg = if (isChecked) "zz_enable_auto_send_text_speech"
                        else "zz_disable_auto_send_text_speech"

                    val subStart = 0
                    // Event names are cut to at most 40 characters;
                    // "zz_enable_auto_send_text_speech" has 31, so it passes through whole.
                    val subEnd = if (40 < msg.length) 40 else msg.length
                    val tMessage = msg.substring(subStart, subEnd)
                    val bundle = Bundle()
                    AnalyticsProvider.instance().firebaseAnalytics.a.f(bundle, null, tMessage, false)
                }
            // Same steps as action 0, for the autocomplete prompt option with its own key and
            // event names.
            1 -> {
                    val fragment = target as SettingsFragment

                    fragment.viewModel.autocompletePrompt = isChecked

                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = AppPreferences(3)
                    }

                    val preferences = AppPreferences.instance!!
                    preferences.saveBoolean(isChecked, "enable_autocomplete_prompt_key")

                    val msg = if (isChecked) "zz_enable_autocomplete_prompt"
                        else "zz_disable_autocomplete_prompt"

                    val subStart = 0
                    val subEnd = if (40 < msg.length) 40 else msg.length
                    val tMessage = msg.substring(subStart, subEnd)
                    val bundle = Bundle()
                    AnalyticsProvider.instance().firebaseAnalytics.a.f(bundle, null, tMessage, false)
                }
            else -> {
                (target as Chip).i?.onCheckedChanged(view, isChecked)
            }
        }
    }

}
