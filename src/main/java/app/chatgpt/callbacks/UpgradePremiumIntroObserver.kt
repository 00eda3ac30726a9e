/*
 * Boolean callback for UpgradePremiumIntroActivity. Action 0 closes the screen only when the flag
 * is true, and any other action processes the billing client's pending purchases whatever the flag
 * is, which is the reverse of UpgradePremiumBillingObserver's numbering.
 */
package app.chatgpt.callbacks

import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity

class UpgradePremiumIntroObserver(
    private val activity: UpgradePremiumIntroActivity,
    private val action: Int
) : Function1<Boolean, Unit> {

    override fun invoke(data: Boolean) {
        when (action) {
            0 -> {
                when {
                    data -> {
                        activity.closeScreen()
                    }
                    else -> {
                        Unit
                    }
                }
            }
            else -> {
                activity.handlePurchases(activity.billingClientLifecycle.pendingPurchases)
            }
        }
    }

}
