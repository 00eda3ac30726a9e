/*
 * Hands the first downloaded speech file to the view model and records an analytics event for the
 * start of online speech.
 */
package app.chatgpt.callbacks

import analytics.AnalyticsProvider
import android.os.Bundle

class LogStartTtsEvent(private val viewModel: SpeechViewModel, private val audioFilePath: String) {
    fun invoke() {
        viewModel.voiceNameSource.postValue(audioFilePath)
        // The cap of 30 equals the key's full length, so the key is kept whole.
        val key = "zz_start_text_to_speech_online".substring(0, 40.coerceAtMost(30))
        val params = Bundle()
        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(key, params)
    }
}
