/*
 * Handles the taps on the upgrade screen, with each listener fixed to one action code when it is
 * built. Codes 0 and 1, and any code other than 0 to 3, restyle all three plan rows so only one
 * looks selected. Each of those also logs a tap event and stores a product id in the activity's
 * selectedProductId. Code 2 later reads that id to find product details in the billing lifecycle's
 * pendingPurchases and start the purchase flow, so a plan tap must come first or the lookup uses
 * whatever id the activity already holds. Code 3 only asks the activity to refresh premium status.
 */
package app.chatgpt.callbacks

import analytics.AnalyticsProvider
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.billing.BillingManager
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity
import kotlin.math.min

/**
 * The action value never changes after construction, so each clickable control needs its own
 * listener carrying its own code.
 */
class UpgradeClickListener(
    val activity: UpgradePremiumOptionsActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every selection branch sets all three rows, both active and inactive, so the earlier
        // choice is cleared whichever row it was.
        when (action) {
            // Monthly (or weekly) option selected
            0 -> {
                activity.binding.layoutTrial.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_inactive)
                activity.binding.layoutMonthly.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_active)
                activity.binding.layoutLifetime.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_inactive)
                activity.binding.imageRadioTrial.setImageResource(R.drawable.radio_unchecked)
                activity.binding.imageRadioMonthly.setImageResource(R.drawable.radio_checked)
                activity.binding.imageRadioLifetime.setImageResource(R.drawable.radio_unchecked)

                // SRC_IN keeps the radio drawable's shape and replaces its colour, so the checked
                // icon shows in the theme colour and the others in black.
                activity.binding.imageRadioTrial.setColorFilter(ContextCompat.getColor(activity, android.R.color.black), PorterDuff.Mode.SRC_IN)
                activity.binding.imageRadioMonthly.setColorFilter(ContextCompat.getColor(activity, R.color.app_theme), PorterDuff.Mode.SRC_IN)
                activity.binding.imageRadioLifetime.setColorFilter(ContextCompat.getColor(activity, android.R.color.black), PorterDuff.Mode.SRC_IN)

                activity.binding.textviewPriceTrial.setTextColor(ContextCompat.getColor(activity, android.R.color.black))
                activity.binding.textviewPriceMonthly.setTextColor(ContextCompat.getColor(activity, R.color.app_theme))
                activity.binding.textviewPriceLifetime.setTextColor(ContextCompat.getColor(activity, android.R.color.black))

                activity.binding.btnContinue.setText(activity.getString(R.string.close_trial_to_continue))

                // The weekly flag only changes the event name, and the product id stored below is
                // the same in both cases.
                if (activity.weeklyPlanSelected) {
                    logEvent("zz_tap_upgrade_weekly")
                } else {
                    logEvent("zz_tap_upgrade_monthly")
                }

                // If monthlyProductId is not among BillingManager.subscriptionIds, the fixed id
                // "sub.monthly1" is stored in its place, so selectedProductId is never left on an
                // unlisted monthly id.
                activity.selectedProductId = if (BillingManager.subscriptionIds.contains(activity.monthlyProductId)) activity.monthlyProductId else "sub.monthly1"
            }

            // One-time option selected
            1 -> {
                activity.binding.layoutTrial.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_inactive)
                activity.binding.layoutMonthly.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_inactive)
                activity.binding.layoutLifetime.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_active)
                activity.binding.imageRadioTrial.setImageResource(R.drawable.radio_unchecked)
                activity.binding.imageRadioMonthly.setImageResource(R.drawable.radio_unchecked)
                activity.binding.imageRadioLifetime.setImageResource(R.drawable.radio_checked)

                activity.binding.imageRadioTrial.setColorFilter(ContextCompat.getColor(activity, android.R.color.black), PorterDuff.Mode.SRC_IN)
                activity.binding.imageRadioMonthly.setColorFilter(ContextCompat.getColor(activity, android.R.color.black), PorterDuff.Mode.SRC_IN)
                activity.binding.imageRadioLifetime.setColorFilter(ContextCompat.getColor(activity, R.color.app_theme), PorterDuff.Mode.SRC_IN)

                activity.binding.textviewPriceTrial.setTextColor(ContextCompat.getColor(activity, android.R.color.black))
                activity.binding.textviewPriceMonthly.setTextColor(ContextCompat.getColor(activity, android.R.color.black))
                activity.binding.textviewPriceLifetime.setTextColor(ContextCompat.getColor(activity, R.color.app_theme))

                activity.binding.btnContinue.setText(activity.getString(R.string.close_trial_to_continue))

                logEvent("zz_tap_upgrade_onetime")

                // Unlike the subscription branches, this id is stored without checking
                // BillingManager.subscriptionIds.
                activity.selectedProductId = "onetime"
            }

            // Continue: start the purchase of the selected product
            2 -> {
                logEvent("zz_tap_continue_iap")

                // The lookup is keyed by the id stored in the last selection branch. It gives null
                // when pendingPurchases holds no details for that id, and that sends the tap to
                // the error branch.
                val skuDetails = activity.billingClientLifecycle.pendingPurchases[activity.selectedProductId]
                if (skuDetails != null) {
                    // The purchase-started event is logged right after the launch call, before any
                    // purchase result is known.
                    activity.billingClientLifecycle.launchBillingFlow2(activity, skuDetails)
                    logEvent("zz_launch_billing_called")
                } else {
                    logEvent("zz_billing_skudetails_error")
                    // The toast is the only feedback the user gets, and selectedProductId keeps
                    // its value, so a retry uses the same id.
                    Toast.makeText(activity.applicationContext, activity.getString(R.string.label_general_error), Toast.LENGTH_SHORT).show()
                }
            }

            3 -> {
                // This branch changes no styling and logs no event.
                activity.refreshPremiumStatus()
            }

            // Yearly trial option selected
            else -> {
                // Any action code outside 0 to 3 reaches this branch and selects the yearly trial
                // row.
                activity.binding.layoutTrial.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_active)
                activity.binding.layoutMonthly.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_inactive)
                activity.binding.layoutLifetime.background =
                    ContextCompat.getDrawable(activity, R.drawable.background_iap_inactive)
                activity.binding.imageRadioTrial.setImageResource(R.drawable.radio_checked)
                activity.binding.imageRadioMonthly.setImageResource(R.drawable.radio_unchecked)
                activity.binding.imageRadioLifetime.setImageResource(R.drawable.radio_unchecked)

                activity.binding.imageRadioTrial.setColorFilter(ContextCompat.getColor(activity, R.color.app_theme), PorterDuff.Mode.SRC_IN)
                activity.binding.imageRadioLifetime.setColorFilter(ContextCompat.getColor(activity, android.R.color.black), PorterDuff.Mode.SRC_IN)
                activity.binding.imageRadioMonthly.setColorFilter(ContextCompat.getColor(activity, android.R.color.black), PorterDuff.Mode.SRC_IN)

                activity.binding.textviewPriceTrial.setTextColor(ContextCompat.getColor(activity, R.color.app_theme))
                activity.binding.textviewPriceMonthly.setTextColor(ContextCompat.getColor(activity, android.R.color.black))
                activity.binding.textviewPriceLifetime.setTextColor(ContextCompat.getColor(activity, android.R.color.black))

                // This is the only selection branch that sets its own button text. The other two
                // both use the same close-trial text.
                activity.binding.btnContinue.setText(activity.getString(R.string.start_yearly_trial))

                logEvent("zz_tap_start_yearly_trial")

                // This uses the same fallback rule as the monthly branch: "sub.yearly.trial1" is
                // stored when yearlyProductId is not a listed subscription id.
                activity.selectedProductId = if (BillingManager.subscriptionIds.contains(activity.yearlyProductId)) activity.yearlyProductId else "sub.yearly.trial1"
            }
        }
    }

    private fun logEvent(name: String) {
        // Event names are cut to at most 40 characters
        val eventName = name.substring(0, min(40, name.length))
        // The Bundle is left empty, so each event carries only its name.
        val params = Bundle()
        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(eventName, params)
    }
}
