/*
 * Runs one of two deferred steps chosen by variant. For 0, it readies the ad manager's rewarded
 * ad, logs an analytics event and shows the ad from the fragment's activity. For any other value,
 * it hands a string to a chat view model's error state.
 */
package app.ui.callbacks

import android.os.Bundle
import app.ads.AdManager
import app.ads.AdManagerAction
import app.analytics.AnalyticsProvider
import app.chat.ChatViewModel
import app.config.AppConstants
import app.config.ChatRequest
import app.permission.PermissionUtils
import solmenia.app.chatgpt.ui.fragments.BaseFragment

class DeferredAction(
    private val target: Any,
    private val variant: Int,
    private val argument: Any
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val adManager = target as AdManager
                val fragment = argument as BaseFragment
                val activity = fragment.K()
                // When this check returns true, the method stops before any action is attached,
                // any event is logged or any ad is shown.
                if (PermissionUtils.isAdEnabled(AppConstants.adSettings)) {
                    return
                }
                val rewardedAd = adManager.rewardedAd
                if (rewardedAd != null) {
                    // The action is attached before the show call below, so it is already in place
                    // when that call runs.
                    val adAction = AdManagerAction(adManager, 1)
                    rewardedAd.c.a = adAction
                }
                val s = "zz_show_rewarded_ads"
                val bundle = Bundle()
                val analytics = AnalyticsProvider.instance().firebaseAnalytics
                analytics.a.f(bundle, null, s, false)
                val rewardedAd1 = adManager.rewardedAd
                if (rewardedAd1 != null) {
                    rewardedAd1.b(activity, ChatRequest(3))
                }
            }

            else -> {
                val viewModel = target as ChatViewModel
                val text = argument as String
                viewModel.errorState.k(text)
            }
        }
    }
}
