/*
 * Runs the result activity's action after a dialog is confirmed or closed. Code 0 deletes the
 * current history item, logs an analytics event with an empty bundle and closes the screen. Every
 * other code cancels the running generation.
 */
package app.chatgpt.callbacks

import android.os.Bundle
import app.analytics.AnalyticsProvider
import com.google.android.gms.internal.measurement.B2_2
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity

class ResultDialogCallback(
    private val action: Int, private val activity: ImageGeneratorResultActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            when (action) {
                0 -> {
                    viewModel.deleteHistoryItem()
                    val eventName = B2_2.h(40, 22, 0, "zz_delete_history_item", "substring(...)")
                    val bundle = Bundle()
                    AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
                    // Finishing right after deletion leaves no screen showing the deleted item.
                    finish()
                }
                1 -> viewModel.cancelGeneration()
                else -> viewModel.cancelGeneration()
            }
        }
    }
}
