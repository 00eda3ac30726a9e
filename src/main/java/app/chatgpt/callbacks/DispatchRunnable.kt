/*
 * Runs one of five deferred actions chosen by kind. It casts target to the type that action needs
 * and uses argument as its number: a retrying API-key check on MainActivity, a list scroll, a
 * state change, the release of a registered target with its references, or a side-sheet call. A
 * target of the wrong type for its kind throws ClassCastException.
 */
package app.chatgpt.callbacks

import android.os.Bundle
import android.view.View
import analytics.AnalyticsProvider
import app.chat.ChatViewModel2
import app.config.AppConfigManager
import app.config.ApiKeyCallback
import app.util.AndroidUtils
import app.util.EventLogger
import app.util.ScheduledRunnable
import app.util.SpeechOfflineUtil
import billing.AppPreferences
import checks.Preconditions
import com.google.android.gms.internal.measurement.B2_2
import com.google.android.material.sidesheet.SideSheetBehavior
import solmenia.app.chatgpt.ui.activities.MainActivity
import store.TargetRegistry
import tasks.ResultSource
import widget.StateController

class DispatchRunnable(
    private val target: Any,
    private val argument: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // An attempt that fires after the activity is destroyed stops here, and nothing
                // reschedules it, so the retry chain ends.
                if (activity.isDestroyed) return
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(3)
                }
                val appPreferences = AppPreferences.instance!!
                val fetchedApiKey = appPreferences.get("fetched_api_key", Boolean::class.java, false)!! as Boolean
                // Once the key is fetched, the loading view is hidden at most once because the
                // field is nulled, and returning here ends the chain.
                if (fetchedApiKey) {
                    activity.loadingView?.let {
                        it.hide()
                        activity.loadingView = null
                        EventLogger.log("zz_hide_loading_key_after_check")
                        if (activity.keyState().loadingFailed) {
                            EventLogger.log("zz_hide_loading_key_after_failed")
                        }
                    }
                    return
                }
                // argument counts attempts. Each attempt from 0 to 29 starts a fresh fetch and
                // schedules attempt argument + 1 with 5000L, so attempt 30 does only the checks
                // above.
                if (argument < 30) {
                    val configManager = AppConfigManager.configHelper.getSharedInstance()!!
                    val query = configManager.database.reference(AndroidUtils.decodeBase64("Q2hhdEdQVF9BbmRyb2lk"))
                    val scheduler = query.scheduler
                    val source = ResultSource()
                    scheduler.j(ScheduledRunnable(scheduler, query, source, scheduler, 23, false))
                    source.task.addListener(ApiKeyCallback(configManager, 1))
                    activity.scheduleKeyCheck(argument + 1, 5000L)
                    // From attempt 12 on, the failure is reported once, because loadingFailed is
                    // set before logging. The event chosen depends on whether SpeechOfflineUtil
                    // reports a connection.
                    if (argument >= 12 && !activity.keyState().loadingFailed) {
                        activity.keyState().loadingFailed = true
                        if (SpeechOfflineUtil.isConnected()) {
                            val keyLabel = B2_2.h(40, 26, 0, "zz_hide_loading_key_failed", "substring(...)")
                            val bundle = Bundle()
                            AnalyticsProvider.shared().firebaseAnalytics.a.f(bundle, null, keyLabel, false)
                        } else {
                            val label = B2_2.h(40, 37, 0, "zz_hide_loading_key_failed_connection", "substring(...)")
                            val bundle = Bundle()
                            AnalyticsProvider.shared().firebaseAnalytics.a.f(bundle, null, label, false)
                        }
                    }
                }
            }
            // argument is one past the target position: for example, argument 5 scrolls to
            // position 4.
            1 -> (target as ChatViewModel2).listController.scrollTo(argument - 1)
            2 -> (target as StateController).applyState(argument)
            3 -> {
                val registry = target as TargetRegistry
                val updatesMap = registry.targets
                val targetData = updatesMap.get(argument)
                // The existence check runs before any removal.
                Preconditions.check(targetData != null, "Tried to release nonexistent target: %s", argument)
                val storage = registry.storage
                val pendingSummaries = registry.references
                // Reference ids tied to this target leave the tracker first, then the target
                // itself, then its entries in both lookup maps.
                val taskIds = pendingSummaries.removeAll(argument)
                for (taskId in taskIds) {
                    storage.referenceTracker().removeReference(taskId)
                }
                storage.referenceTracker().removeTarget(targetData)
                updatesMap.remove(argument)
                registry.targetIds.remove(targetData.target)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val sheetBehavior = target as SideSheetBehavior<View>
                (sheetBehavior.p.get() as View?)?.let {
                    sheetBehavior.z(it, false, argument)
                }
            }
        }
    }
}
