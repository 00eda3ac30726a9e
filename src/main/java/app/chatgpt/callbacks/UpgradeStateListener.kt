/*
 * Reacts to billing store state using a fixed action code: code 0 always passes pendingPurchases
 * to the activity, and other codes refresh premium status only once the store is ready.
 */
package app.chatgpt.callbacks

import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity

class UpgradeStateListener(
    val activity: UpgradePremiumOptionsActivity,
    val action: Int
) : (Boolean) -> Unit {

    override fun invoke(isStoreReady: Boolean) {
        when (action) {
            0 -> {
                activity.updatePremiumState(activity.billingClientLifecycle.pendingPurchases)
            }

            else -> {
                if (isStoreReady) {
                    activity.refreshPremiumStatus()
                }
            }
        }
    }
}
