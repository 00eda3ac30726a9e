/*
 * Runs one of many deferred actions, picked by the integer kind fixed at construction, against a
 * target that each branch casts to the type it expects. Callers choose the action by pairing a
 * target with a kind, so a target of the wrong type for its kind fails with a ClassCastException
 * when the branch casts it. Kinds 12 and 13 reschedule themselves by queuing a fresh instance with
 * the same target and kind. Kind 19 throws in both of its branches, and any kind outside 0 to 28
 * falls into the final branch.
 */
package A1

import W7.u0_2

import Y7.M0_2
import Y7.X1_2
import Y7.Z1_2
import Y7.a2_2
import Y7.s1_2

import A7.ErrorCallback
import A7.ImageGeneratorUpdateTransaction

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.O_2

import com.google.android.gms.internal.ads.Wx
import com.google.android.gms.internal.measurement.J1_2
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState

import solmenia.app.chatgpt.databinding.SuggestionsBinding
import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment

import app.ads.AdManager
import app.language.LanguageFragment
import app.language.SpeechViewModel
import app.language.LanguageDialogFragment
import app.config.AppConstants
import util.PermissionUtils

import java.util.ArrayList
import java.util.HashSet

/**
 * Each instance does the same thing every time run is called, because target and kind cannot
 * change after construction.
 */
class DelayedRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val resolver = target as G_2<Any?>
                // While resolver.d is still null the branch does nothing, so running it early is
                // harmless.
                val settledResult = resolver.d
                if (settledResult != null) {
                    val value = settledResult.a
                    if (value != null) {
                        // Copying and notifying both happen under the resolver's lock, so
                        // resolver.a is not changed by other code that takes the same lock while
                        // the listeners are called.
                        synchronized(resolver) {
                            // Iterate over a copy of the listeners.
                            for (listener in ArrayList(resolver.a)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        // No value: report the failure.
                        resolver.c(settledResult.b)
                    }
                }
            }
            1 -> {
                val adManager = target as AdManager
                // Checking fullAd first keeps a repeated run from starting a second load while an
                // ad is already held.
                if (adManager.fullAd == null) {
                    adManager.loadFullAd()
                }
            }
            2 -> {
                // Kinds 2, 3 and 4 do the same thing for three activity types: when the runnable
                // runs, the close button in that activity's binding becomes visible.
                val upgradePremiumActivity = target as UpgradePremiumActivity
                val binding = upgradePremiumActivity.binding
                binding.btnClose.visibility = View.VISIBLE
            }
            3 -> {
                val upgradePremiumIntroActivity = target as UpgradePremiumIntroActivity
                val binding = upgradePremiumIntroActivity.binding
                binding.btnClose.visibility = View.VISIBLE
            }
            4 -> {
                val upgradePremiumOptionsActivity = target as UpgradePremiumOptionsActivity
                val binding = upgradePremiumOptionsActivity.binding
                binding.btnClose.visibility = View.VISIBLE
            }
            5 -> {
                val activity = target as Activity
                // Android recreation logic
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        // Use default method
                        activity.recreate()
                    } else {
                        // pre26 is true only on API 26 and 27; all other levels below 28 use the
                        // recreate path.
                        val pre26 = sdkInt == 26 || sdkInt == 27
                        val mResultsField = I.i_2.f
                        // The reflected path is tried only when, on API 26 or 27, I.i_2.f is
                        // present, and at least one of I.i_2.e or I.i_2.d is non-null; otherwise
                        // control goes straight to the plain recreate at the end.
                        if ((!pre26 || mResultsField != null) && (I.i_2.e != null || I.i_2.d != null)) {
                            try {
                                val mResultInfos = I.i_2.c.get(activity)
                                // mActivities is read only after mResultInfos is found, and the
                                // relaunch goes ahead only if both are non-null.
                                val mActivities = if (mResultInfos != null) I.i_2.b.get(activity) else null
                                if (mResultInfos != null && mActivities != null) {
                                    val app = activity.application
                                    val captureCallbacks = I.h_2(activity)
                                    // The callbacks are registered before the relaunch and handed
                                    // to a second post in the finally block, so that post is
                                    // queued even when invoke or recreate throws.
                                    app.registerActivityLifecycleCallbacks(captureCallbacks)
                                    val mainHandler = I.i_2.g
                                    mainHandler.post(Wx(captureCallbacks, 5, mResultInfos))
                                    try {
                                        if (pre26) {
                                            // On API 26 and 27 the relaunch goes through the reflected method.
                                            mResultsField.invoke(
                                                mActivities,
                                                mResultInfos,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        mainHandler.post(Wx(app, 6, captureCallbacks))
                                    }
                                    // Returning here skips the fallback recreate once the relaunch
                                    // has run.
                                    return
                                }
                            } catch (ignored: Throwable) {
                                // Fall through and allow to restart
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            6 -> {
                val fragment = target as LanguageFragment
                fragment.R()
            }
            7 -> {
                val viewModel = target as SpeechViewModel
                // All three conditions must hold: the text differs from the string resource, busy
                // is false, and a partial result exists. The branch then writes that same resource
                // string into recognizedText, so a second run fails the first condition and does
                // nothing.
                if (!viewModel.recognizedText.d().equals(viewModel.e().getString(2131886268)) && viewModel.busy.d() == false && viewModel.hasPartialResult) {
                    viewModel._speechRecognizer.stopListening()
                    viewModel._speechRecognizer.destroy()
                    viewModel.active.k(true)
                    viewModel.recognizedText.k(viewModel.e().getString(2131886268))
                }
            }
            8 -> {
                val fragment = target as LanguageDialogFragment
                // R is called only when o returns true.
                if (fragment.o()) {
                    fragment.R()
                }
            }
            9 -> {
                val manager = target as M2.l_2
                // ErrorCallback is built from the manager and the code 9, then passed to j on the
                // manager's d.
                val callback = ErrorCallback(manager, 9)
                (manager.d as N2.j).j(callback)
            }
            10 -> {
                val homeFragment = target as HomeFragment
                val scrollView = (homeFragment.binding as SuggestionsBinding).scrollView
                val targetY = (homeFragment.binding as SuggestionsBinding).layoutSuggestionTitle.getTop()
                // The arguments are differences from the current scroll position: with scrollX 40,
                // scrollY 300 and a title top of 120 they are -40 and -180, the move from the
                // current offset to x 0 and the title's top.
                scrollView.u(
                    0 - scrollView.getScrollX(),
                    targetY - scrollView.getScrollY(),
                    false
                )
            }
            11 -> {
                val settingsFragment = target as SettingsFragment
                val viewModelAppVersion = settingsFragment.viewModel
                // configFlag takes the result of the permission check, while the version value is
                // a fixed string literal.
                val config = PermissionUtils.isGranted(AppConstants.permission)
                viewModelAppVersion.configFlag.k(config)
                settingsFragment.viewModel.version.k("1.8.3")
            }
            12 -> {
                val holder = target as J1_2
                val backfiller = holder.c as S5.c_2
                val callback = ErrorCallback(backfiller, 18)
                // The result of l is cast to Int for the log line, so a non-Int result throws
                // before the next run is queued.
                val numDocumentsWritten = backfiller.b.l("Backfill Indexes", callback) as Int
                L3.v_2.b("IndexBackfiller", "Documents written: %s", 1, numDocumentsWritten)
                val delay = S5.c_2.g
                val taskType = X5.e_2.INDEX_BACKFILL
                // Queuing a new instance with kind 12 on holder.b after S5.c_2.g makes the
                // backfill repeat every time it runs.
                val next = DelayedRunnable(holder, 12)
                val queue = holder.b as X5.f_2
                queue.a(taskType, delay, next)
            }
            13 -> {
                val scheduler = target as G4.f_2
                val collector = scheduler.d as S5.h_2
                val referenceDelegate = scheduler.e as S5.l_2
                val transaction = ImageGeneratorUpdateTransaction(collector, 12, referenceDelegate)
                val result = collector.a.l("Collect garbage", transaction) as S5.j
                // b is set after the collection call returns, so it stays false if l throws.
                scheduler.b = true
                val delay = S5.l_2.d
                val taskType = X5.e_2.GARBAGE_COLLECTION
                // As with kind 12, a new instance with the same kind is queued after S5.l_2.d, so
                // collection repeats for as long as it keeps completing.
                val next = DelayedRunnable(scheduler, 13)
                val queue = scheduler.c as X5.f_2
                queue.a(taskType, delay, next)
            }
            14 -> {
                // A one-element array lets the row callback S5.p_2 report back into this branch,
                // since a local val cannot be reassigned from inside it.
                val sawTabs = arrayOf(false)
                val holder = target as B2.k_2
                val schema = holder.b as S5.x_2
                schema.k("SELECT migration_name FROM data_migrations")
                    .m(S5.p_2(sawTabs, 1))
                // The per-user work and the delete of the BUILD_OVERLAYS row happen only when the
                // flag was set by the query above.
                if (sawTabs[0]) {
                    // Gather users.
                    val users = HashSet<String>()
                    // use closes the cursor even if reading a row throws, and the HashSet drops
                    // any repeated uid.
                    schema.k("SELECT DISTINCT uid FROM mutation_queues").I().use { cursor ->
                        while (cursor.moveToNext()) {
                            users.add(cursor.getString(0))
                        }
                    }
                    for (userString in users) {
                        val user = P5.d_2(userString)
                        val mutationBatchResult = schema.e(user, schema.d(user))
                        // Collect the keys touched by the user's queued mutations.
                        val overlaysNeedingChildKeys = HashSet<Any?>()
                        @Suppress("UNCHECKED_CAST")
                        for (result in mutationBatchResult.k() as ArrayList<U5.i_2>) {
                            overlaysNeedingChildKeys.addAll(result.b())
                        }
                        val queue = schema.c(user)
                        val indexManager = schema.d(user)
                        val overlayCache = S5.e_2(schema.d, mutationBatchResult, queue, indexManager)
                        overlayCache.e(schema.d.p(overlaysNeedingChildKeys))
                    }
                    // Deleting the row inside the if means the migration runs again on a later
                    // call only if the row is written again.
                    schema.b("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS")
                }
            }
            15 -> {
                val rootView = target as View
                val imm = rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Passing 0 requests the keyboard without any of the SHOW_ flags.
                imm.showSoftInput(rootView, 0)
            }
            16 -> {
                val request = target as V4.f_2
                val installations = request.a
                val tokenTask = installations.l.getToken()
                val continuation = ErrorCallback(installations, 20)
                // The token task gets ErrorCallback code 20 on installations.g and code 21 on
                // request.b, in that order.
                tokenTask.k(installations.g, continuation).c(request.b, ErrorCallback(request, 21))
            }
            17 -> {
                val streamHandler = target as H3.y_2
                val stream = streamHandler.d as W5.b_2<*, *>
                L3.v_2.a(stream.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(stream))
                // State is set to Open before m.a() runs, and a timer is created only when
                // stream.a is null, so a repeated open does not start a second one.
                stream.i = W5.w_2.Open
                stream.m.a()
                if (stream.a == null) {
                    val timerTask = W5.a_2(stream, 1)
                    stream.a = stream.f.a(
                        stream.h, W5.b_2.q, timerTask
                    )
                }
            }
            18 -> {
                val state = target as W5.r_2
                // c is cleared before the check, so it is null whether or not the assertion on a
                // == 1 passes.
                state.c = null
                L3.u_2.b(
                    state.a == 1,
                    "Timer should be canceled if we transitioned to a different state."
                )
                // The message is passed to a before b(3) is called.
                state.a("Backend didn't respond within 10 seconds\n")
                state.b(3)
            }
            19 -> {
                val e = target as Throwable?
                if (e is OutOfMemoryError) {
                    // An OutOfMemoryError is thrown again as a new OutOfMemoryError with the
                    // original as its cause; any other Throwable, including a null target, is
                    // wrapped in a RuntimeException.
                    val oom = OutOfMemoryError("Firestore (25.1.0) ran out of memory. Check your queries to make sure they " + "are not loading an excessive amount of data.")
                    oom.initCause(e)
                    throw oom
                } else {
                    throw RuntimeException("Internal error in Cloud Firestore (25.1.0).", e)
                }
            }
            20 -> {
                val workManagerTask = target as V1.f_2
                (workManagerTask.d as X5.f_2).d()
                // Run only while a task is still scheduled.
                if (workManagerTask.c != null) {
                    workManagerTask.W()
                    (workManagerTask.b as Runnable).run()
                }
            }
            21 -> {
                val owner = target as Y7.l_2
                val pending = owner.e
                if (pending != null) {
                    val call = pending.b as u0_2
                    // pending.d() runs only when both call.c and call.b are false, while owner.d
                    // is cleared in every case.
                    if (!call.c && !call.b) {
                        pending.d()
                    }
                }
                owner.d = null
            }
            22 -> {
                val task = target as s1_2
                task.e()
            }
            23 -> {
                val d = (target as Z1_2).b
                val executor: X1_2 = d.e
                (executor as Y7.l_2).a(M0_2(d, 6))
            }
            24 -> {
                val task = target as a6.d_2
                task.b(false)
            }
            25 -> {
                val o = target as O_2
                val registry = o.f
                // ON_PAUSE goes out only when o.b is zero, and it sets o.c, which ON_STOP needs.
                if (o.b == 0) {
                    o.c = true
                    registry.f(androidx.lifecycle.q_2.ON_PAUSE)
                }
                // activity went to stopped state
                if (o.a == 0 && o.c) {
                    registry.f(androidx.lifecycle.q_2.ON_STOP)
                    o.d = true
                }
            }
            26 -> {
                val e = target as com.google.android.material.timepicker.e_2
                e.m()
            }
            27 -> {
                val listener = target as IUnityAdsTokenListener
                UnityAdsImplementation.a(listener)
            }
            28 -> {
                val baseManager = target as BiddingBaseManager
                BiddingBaseManager.c(baseManager)
            }
            else -> {
                val state = target as ShowOperationState
                // Any kind not matched above, including negative ones, lands here and needs a
                // ShowOperationState target.
                ShowOperationState.a(state)
            }
        }
    }
}
