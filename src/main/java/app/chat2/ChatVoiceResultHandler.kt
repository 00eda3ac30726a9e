/*
 * Receives results for the voice fragment as untyped values and reads them by caseId. Case 0 takes
 * a chat reply, shows it as a result and speaks it through text-to-speech in the view model's
 * locale. Case 1 stores the list of locales offered by the language dialog. Any other caseId
 * applies a chosen Locale, updates the shown language name and logs an analytics event.
 */
package app.chat2

import android.os.Bundle
import analytics.AnalyticsProvider
import com.google.android.gms.internal.measurement.B2_2
import solmenia.app.chatgpt.model.ChatState
import solmenia.app.chatgpt.ui.fragments.voice.ChatVoiceFragment
import java.util.Locale
import java.util.regex.Pattern

class ChatVoiceResultHandler(
    private val fragment: ChatVoiceFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val chatResponse = p1 as String?
                if (chatResponse != null) {
                    fragment.viewModel.chatState.value = ChatState.SHOW_RESULT
                    fragment.viewModel.showPrompt.value = false
                    fragment.viewModel.updateStatus()
                    
                    // Remove symbol characters (such as emoji) before speaking
                    val pattern = Pattern.compile("\\p{So}")
                    val matcher = pattern.matcher(chatResponse)
                    val cleanResponse = matcher.replaceAll("")
                    
                    fragment.viewModel.textToSpeech.setLanguage(fragment.viewModel.locale)
                    val bundle = Bundle()
                    bundle.putString("utteranceId", "utteranceId")
                    // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so any speech still playing is
                    // dropped. For example, "Hi 😀" is spoken as "Hi ".
                    fragment.viewModel.textToSpeech.speak(cleanResponse, 0, bundle, "utteranceId")
                }
            }
            1 -> {
                fragment.availableLanguages = p1 as List<Locale>
            }
            else -> {
                val locale = p1 as Locale
                fragment.viewModel.locale = locale
                fragment.viewModel.languageName.value = locale.displayName
                
                // Event name cut to at most 40 characters
                val eventName = B2_2.h(40, 34, 0, "zz_changed_language_chat_by_speech", "substring(...)")
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, eventName, false)
            }
        }
    }
}
