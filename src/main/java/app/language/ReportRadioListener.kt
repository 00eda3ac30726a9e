/*
 * Reacts to radio button changes for two screens, chosen by type. Type 0 turns the checked radio
 * of ReportFragment into a reason string, enables or disables the report button to match, and logs
 * an analytics event for each valid pick. Any other type switches HistoryImageFragment between
 * history and non-history images, reloads them and asks AdManager to show an ad.
 */
package app.language

import android.os.Bundle
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.ads.AdManager
import app.analytics.AnalyticsProvider
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.fragments.image.HistoryImageFragment

class ReportRadioListener(val type: Int, val owner: androidx.fragment.app.Fragment) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (type) {
            0 -> {
                val fragment: ReportFragment = owner as ReportFragment
                fragment.binding!!.apply {
                    // Any id not listed, such as the -1 a RadioGroup reports when its check is
                    // cleared, sets the reason to null.
                    fragment.reportReason = when (checkedId) {
                        radioSexualContent.id -> "Sexual content or profanity"
                        radioRacism.id -> "Racism"
                        radioMisleading.id -> "Misleading or sensational"
                        radioViolent.id -> "Violent or repulsive"
                        radioOther.id -> "Other"
                        else -> null
                    }

                    // A valid reason enables the button and switches its card and text to the
                    // active colours; null restores the disabled look.
                    if (fragment.reportReason != null) {
                        btnReport.isEnabled = true
                        layoutButton.setCardBackgroundColor(ContextCompat.getColor(fragment.L(), R.color.reportButton))
                        btnReport.setTextColor(ContextCompat.getColor(fragment.L(), R.color.white))
                        // Event names are capped at 40 characters
                        val eventName = "zz_report_image_tapped".substring(0, Math.min(40, "zz_report_image_tapped".length))
                        val bundle = Bundle()
                        // The event is logged on every change to a valid reason, so switching
                        // reasons logs it again.
                        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, bundle)
                    } else {
                        btnReport.isEnabled = false
                        layoutButton.setCardBackgroundColor(ContextCompat.getColor(fragment.L(), R.color.report_border))
                        btnReport.setTextColor(ContextCompat.getColor(fragment.L(), R.color.niceBlue))
                    }
                }
            }
            else -> {
                val fragment: HistoryImageFragment = owner as HistoryImageFragment
                // The flag is true only when the checked radio is radio_history, and it is set
                // before loadImages so the reload uses the new mode.
                fragment.viewModel.isHistoryLiveData.k(checkedId == R.id.radio_history)
                fragment.viewModel.loadImages()

                // No ad is shown if AdManager.getInstance() returns null.
                AdManager.getInstance()?.showAd(fragment.K())
            }
        }
    }
}
