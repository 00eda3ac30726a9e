/*
 * Click handler for UpgradePremiumActivity in which the constructor's action decides what a tap
 * does. Action 0 buys the one-time product, 1 finishes with RESULT_OK, 2 starts the yearly
 * purchase, and any other value starts the monthly product purchase. Every purchase branch first
 * logs a Firebase Analytics event with an empty parameter Bundle and then calls activity.purchase
 * with a product id.
 */
package app.chatgpt.callbacks

import android.app.Activity
import android.os.Bundle
import android.view.View

import app.analytics.AnalyticsProvider
import app.billing.BillingManager

import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity

class UpgradePremiumClickListener(
    private val activity: UpgradePremiumActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // take(40) keeps at most 40 characters, which is Firebase's event-name limit.
                // These names are shorter, so they pass unchanged.
                val event = "zz_tap_upgrade_onetime".take(40)
                val params = Bundle()
                AnalyticsProvider.application().firebaseAnalytics.logEvent(event, params)

                activity.purchase("onetime")
            }
            1 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            2 -> {
                val event = "zz_tap_start_yearly_trial".take(40)
                val params = Bundle()
                AnalyticsProvider.application().firebaseAnalytics.logEvent(event, params)

                // The activity's yearly id is bought only if BillingManager.subscriptionIds
                // contains it. Otherwise the fixed "sub.yearly.trial1" id is used.
                when (activity.yearlyProductId) {
                    in BillingManager.subscriptionIds -> {
                        activity.purchase(activity.yearlyProductId)
                    }
                    else -> {
                        activity.purchase("sub.yearly.trial1")
                    }
                }
            }
            else -> {
                // isWeekly only chooses which event is logged. The product bought comes from
                // monthlyProductId either way, with "sub.monthly" used when that id is not in
                // subscriptionIds.
                when (activity.isWeekly) {
                    true -> {
                        val event = "zz_tap_upgrade_weekly".take(40)
                        val params = Bundle()
                        AnalyticsProvider.application().firebaseAnalytics.logEvent(event, params)
                    }
                    else -> {
                        val event = "zz_tap_upgrade_monthly".take(40)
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
        }
    }

}
