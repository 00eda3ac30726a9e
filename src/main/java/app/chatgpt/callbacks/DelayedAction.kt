/*
 * Runnable that updates MainActivity's ad UI according to its kind: kind 0 clears the ads after a
 * purchase, and every other kind may call showAd.
 */
package app.chatgpt.callbacks

import app.config.AppConstants
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.ui.activities.MainActivity
import util.PermissionUtils

class DelayedAction(val activity: MainActivity, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // When no purchase is recorded, kind 0 changes nothing, because both branches
                // return.
                if (PermissionUtils.isPurchased(AppConstants.dialogHelper)) {
                    activity.adContainer?.removeAllViews()
                    activity.removeAdsMenuItem?.isVisible = false
                    return
                }
                return
            }

            else -> {
                // Both conditions must hold: no purchase is recorded and isAdReady is false.
                if (!PermissionUtils.isPurchased(AppConstants.dialogHelper) && !ChatGPTApplication.instance.isAdReady) {
                    activity.showAd()
                }
            }
        }
    }
}
