/*
 * Handles a text-recognition result for an imported image. Short output with no hint counts as
 * failure and is passed back with the image. Otherwise the result goes to the fragment on the UI
 * thread, and success events are logged.
 */
package app.ui.callbacks

import android.net.Uri
import android.os.Bundle
import app.analytics.AnalyticsProvider
import app.dispatch.DispatchTask
import app.events.EventLogger
import D6.e_2
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import java.util.Collections

class RecognitionCallback(
    private val hint: String?,
    private val fragment: BaseImportImageTextFragment,
    private val imageUri: Uri
) : (e_2) -> Unit {
    override fun invoke(result: e_2) {
        val text = result.b
        // Example: text "ab", at most one entry in a and no hint gives true; any non-null hint
        // always takes the other branch.
        val isLatinOnly = text.length <= 3 &&
                Collections.unmodifiableList(result.a).size <= 1 &&
                hint == null

        if (isLatinOnly) {
            fragment.handleImageResult(imageUri, text)
            val s = "zz_recognize_text_image_failed"
            val bundle = Bundle()
            val analytics = AnalyticsProvider.instance().firebaseAnalytics
            analytics.a.f(bundle, null, s, false)
        } else if (fragment.e() != null) {
            fragment.K().runOnUiThread(DispatchTask(fragment, 1, result))
            EventLogger.logEvent("zz_recognize_text_image_succeeded")
            if (hint != null && text.length > 10) {
                EventLogger.logEvent("zz_recognize_text_not_latin_image_succeeded")
            }
        }
    }
}
