/*
 * Click handler for UpgradePremiumIntroActivity in which the constructor's action picks the effect
 * of a tap. Action 0 closes the screen, 1 starts the yearly purchase, 2 starts the monthly product
 * purchase, and any other value buys the one-time product. Each purchase branch logs a Firebase
 * Analytics event with an empty Bundle before calling activity.purchase, and the numbering differs
 * from UpgradePremiumClickListener's.
 */
package app.chatgpt.callbacks

import android.os.Bundle
import android.view.View

import app.analytics.AnalyticsProvider
import app.billing.BillingManager

import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity

class UpgradePremiumIntroClickListener(
    private val activity: UpgradePremiumIntroActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.closeScreen()
            }
            1 -> {
                val event = "zz_tap_yearly_trial_intro".take(40)
                val params = Bundle()
                AnalyticsProvider.application().firebaseAnalytics.logEvent(event, params)

                // The activity's yearly id is used only when it appears in
                // BillingManager.subscriptionIds, and "sub.yearly.trial1" otherwise.
                when (activity.yearlyProductId) {
                    in BillingManager.subscriptionIds -> {
                        activity.purchase(activity.yearlyProductId)
                    }
                    else -> {
                        activity.purchase("sub.yearly.trial1")
                    }
                }
            }
            2 -> {
                // The weekly flag changes only the logged event name. The purchase below always
                // goes through monthlyProductId or "sub.monthly".
                when (activity.isWeekly) {
                    true -> {
                        val event = "zz_tap_weekly_intro".take(40)
                        val params = Bundle()
                        AnalyticsProvider.application().firebaseAnalytics.logEvent(event, params)
                    }
                    else -> {
                        val event = "zz_tap_monthly_intro".take(40)
                        val params = Bundle()
                        AnalyticsProvider.application().firebaseAnalytics.logEvent(event, params)
                    }
                }

                when (activity.monthlyProductId) {
                    in BillingManager.subscriptionIds -> {
                        activity.purchase(activity.monthlyProductId)
                    }
                    else -> {
                        activity.purchase("sub.monthly")
                    }
                }
            }
            else -> {
                // Reached for every action other than 0, 1 and 2.
                val event = "zz_tap_upgrade_onetime_intro".take(40)
                val params = Bundle()
                AnalyticsProvider.application().firebaseAnalytics.logEvent(event, params)

                activity.purchase("onetime")
            }
        }
    }

}
