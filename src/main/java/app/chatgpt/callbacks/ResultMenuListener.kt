/*
 * Handles the result screen's popup menu. Report opens a ReportFragment that carries the current
 * image URL and logs an analytics event. Delete asks for confirmation through showAlert and hands
 * it ResultDialogCallback code 0, which performs the deletion only once the user confirms.
 */
package app.chatgpt.callbacks

import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import app.analytics.AnalyticsProvider
import app.config.showAlert
import app.language.ReportFragment
import com.google.android.gms.internal.measurement.B2_2
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity

class ResultMenuListener(private val activity: ImageGeneratorResultActivity) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = with(activity) {
        val id = item.itemId
        if (id == R.id.action_report_issue) {
            val url = viewModel.imageGenerator.url
            ReportFragment().apply {
                arguments = Bundle().also { it.putString("image_url", url) }
                // The fragment's own tag is passed here, and it is null until the fragment is
                // first added.
                show(supportFragmentManager, tag)
            }
            val eventName = B2_2.h(40, 23, 0, "zz_open_report_image_vc", "substring(...)")
            val bundle = Bundle()
            AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
        } else if (id == R.id.action_delete) {
            showAlert(
                activity,
                getString(R.string.delete_history_item),
                getString(R.string.are_you_sure_you_want_to_delete_history),
                getString(R.string.yes_im_sure),
                true,
                true,
                ResultDialogCallback(0, activity)
            )
        }
        // Returns true for every item, so the click counts as handled even for IDs not matched
        // above.
        true
    }
}
