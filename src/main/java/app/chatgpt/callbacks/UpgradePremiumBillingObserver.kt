/*
 * Boolean callback for UpgradePremiumActivity whose behaviour is fixed by action: 0 processes the
 * billing client's pending purchases and ignores the flag, and any other action finishes the
 * screen with RESULT_OK only when the flag is true.
 */
package app.chatgpt.callbacks

import android.app.Activity

import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity

class UpgradePremiumBillingObserver(
    private val activity: UpgradePremiumActivity,
    private val action: Int
) : Function1<Boolean, Unit> {

    override fun invoke(data: Boolean) {
        when (action) {
            0 -> {
                activity.handlePurchases(activity.billingClientLifecycle.pendingPurchases)
            }
            else -> {
                when {
                    data -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    else -> Unit
                }
            }
        }
    }

}
