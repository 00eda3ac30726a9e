/*
 * One Runnable carries out one of many small deferred actions, chosen by type and applied to
 * target, which run() casts to the class that type expects. A type and target that don't match
 * fail with ClassCastException only when run. Some branches schedule further dispatchers: type 1
 * requeues itself every 300000 ms, and type 8 posts a type 7 dispatcher to a runner's executor.
 * Any type not listed, including negative ones, goes to the default branch, which scrolls a
 * WritingInputFragment's scroll view.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.WritingInputFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the switch branch in run and decides which class target must be.
     */
    public final int type;
    /**
     * Not checked when constructed; the cast for the chosen type happens inside run.
     */
    public final Object target;
    /**
     * The constructor takes target first and type second, the reverse of the field order.
     */
    public TaskDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ((PendingAction) this.target).perform();
                return;
            }
            // Runs garbage collection inside a persistence transaction named "Collect garbage",
            // marks the holder active, then queues a fresh type 1 dispatcher under
            // TimerId.GARBAGE_COLLECTION after 300000 ms (five minutes). Collection therefore
            // repeats for as long as each run completes. An exception in the transaction ends the
            // chain, because the requeue comes after it.
            case 1: {
                ToStringBuilder holder = (ToStringBuilder) this.target;
                final GarbageCollector collector = (GarbageCollector) holder.secondary;
                AdsInitializer initializer = (AdsInitializer) holder.extra;
                CollectionResults results = (CollectionResults)((SqlitePersistence)collector.persistence).runTransaction(
                        "Collect garbage",
                        new BoundCall(16, collector, initializer)
                );
                holder.active = true;
                ((DelayedQueue) holder.primary)
                        .enqueueAfterDelay(
                                TimerId.GARBAGE_COLLECTION,
                                300000L,
                                new TaskDispatcher(holder, 1)
                        );
                return;
            }
            // Handles a network type change for the listener behind listenerRef; when that yields
            // null, nothing is done.
            case 2: {
                NetworkChangeRelay relay = (NetworkChangeRelay) this.target;
                BandwidthListener listener = (BandwidthListener) relay.listenerRef.get();
                if (listener != null) {
                    int networkType = relay.monitor.getNetworkType();
                    BandwidthEstimator session = listener.meter;
                    // Every estimator field below is read and changed while holding the
                    // estimator's own lock.
                    synchronized (session) {
                        int previousType = session.networkType;
                        // Proceeds only when no type was known yet (0) or resetOnNetworkChange is
                        // set, and the type changed or no country code is stored. For example,
                        // previous 0 and new 2 proceeds. With the reset flag on, previous 2 and
                        // new 2 with a country code already set does nothing.
                        if ((previousType == 0 || session.resetOnNetworkChange)
                                && (previousType != networkType || session.countryCode == null)) {
                            session.networkType = networkType;
                            // Types 0, 1 and 8 only record the new type; every other type also
                            // resets the estimate and sampling state below.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country code is looked up once and reused afterwards. The
                                // telephony network country is preferred; the default locale's
                                // country is used when there is no context, no TelephonyManager or
                                // an empty ISO code.
                                if (session.countryCode == null) {
                                    Context context = session.context;
                                    String info = ByteConstants.INFO;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                            != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = AsciiText.toUpperCase(networkCountryIso);
                                    } else {
                                        countryCode = AsciiText.toUpperCase(Locale.getDefault().getCountry());
                                    }
                                    session.countryCode = countryCode;
                                }
                                // Restarts the bitrate estimate from the initial value for the new
                                // network type.
                                session.bitrateEstimate = session.initialEstimate(networkType);
                                session.clock.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Reports the interrupted sample's bytes with its elapsed time, or
                                // 0 ms when streamCount is not positive. It then starts a new
                                // sample at this time with all byte and time totals cleared.
                                session.notifySample(session.streamCount > 0 ? ((int) (elapsedRealtime - session.sampleStartTimeMs)) : 0, session.sampleBytes, session.bitrateEstimate);
                                session.sampleStartTimeMs = elapsedRealtime;
                                session.sampleBytes = 0L;
                                session.totalBytes = 0L;
                                session.totalElapsedTimeMs = 0L;
                                // Empties the sliding percentile so samples from the previous
                                // network no longer weigh on new estimates.
                                SlidingPercentile percentile = session.percentile;
                                ((ArrayList) percentile.samples).clear();
                                percentile.sortOrder = -1;
                                percentile.nextSampleIndex = 0;
                                percentile.totalWeight = 0;
                            }
                        }
                    }
                }
                return;
            }
            // Handles the expiry of the online timer. It clears onlineTimer, checks that the
            // tracker is still in state 1, logs a warning and moves to state 3.
            case 3: {
                OnlineStateTracker tracker = (OnlineStateTracker) this.target;
                tracker.onlineTimer = null;
                Checks.checkState(tracker.state == 1, "Timer should be canceled if we transitioned to a different state.");
                tracker.logWarning("Backend didn't respond within 10 seconds\n");
                tracker.setState(3);
                return;
            }
            case 4: {
                ((DeferredUpdater)(this.target)).update();
                return;
            }
            case 5: {
                ((PendingCounter)(this.target)).pendingCount--;
                return;
            }
            // Sends delayed lifecycle events for an owner. When resumedCount is 0 it sends
            // ON_PAUSE and sets isFirstStart. When startedCount is 0 and isFirstStart is set, it
            // sends ON_STOP and sets isFirstStop. Because isFirstStart is set just before, zero
            // resumed and started counts send ON_PAUSE then ON_STOP in that order.
            case 6: {
                ForegroundLifecycleOwner owner = (ForegroundLifecycleOwner) this.target;
                LifecycleRegistry registry = owner.lifecycleRegistry;
                if (owner.resumedCount == 0) {
                    owner.isFirstStart = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCount == 0) {
                    if (!owner.isFirstStart) return;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.isFirstStop = true;
                }
                return;
            }
            case 7: {
                ((ScheduledTask) this.target).fire();
                return;
            }
            // Posts a type 7 dispatcher for the owning SerialRunner to its executor, so fire()
            // runs there rather than on the current thread.
            case 8: {
                SerialRunner runner = ((ExecutorHandle) this.target).owner;
                runner.executor.post(new TaskDispatcher(runner, 7));
                return;
            }
            // Runs the BUILD_OVERLAYS data migration. Only once the row consumer has set the flag
            // does it gather every user with queued mutations and recompute overlays for all
            // documents their batches touch. It then deletes the migration row.
            case 9: {
                PreferencesHolder holder = (PreferencesHolder) this.target;
                // A one-element array lets the separate consumer object set a flag that this
                // branch reads afterwards.
                Boolean[] array = new Boolean[]{false};
                SqlitePersistence database = (SqlitePersistence) holder.delegate;
                database.query("SELECT migration_name FROM data_migrations").forEach(new RowFlagConsumer(array, 1));
                if (!array[0]) return;

                HashSet<String> userIds = new HashSet<>();
                // try-with-resources closes the cursor even when reading a row fails.
                try (Cursor cursor = database.query("SELECT DISTINCT uid FROM mutation_queues").startCursor()) {
                    while (cursor.moveToNext()) {
                        userIds.add(cursor.getString(0));
                    }
                }

                ServiceComponents documentCache = database.documentCache;
                // Each user gets their own mutation queue, overlay cache and index manager. keys
                // is a set, so a document touched by several batches is recalculated once.
                for (String s : userIds) {
                    UserId user = new UserId(s);
                    TaskQueue queue = database.getMutationQueue(user, database.getIndexManager(user));
                    Set keys = new HashSet<>();
                    final ArrayList batches = (ArrayList) queue.getAllBatches();
                    for (Object batch : batches) {
                        keys.addAll(((MutationRecord) batch).getKeys());
                    }

                    ServiceComponents overlayCache = database.getOverlayCache(user);
                    ServiceComponents localView = new ServiceComponents(documentCache, queue, overlayCache, database.getIndexManager(user));
                    localView.recalculateOverlays(documentCache.getAll(keys));
                }

                // Deleting the row last means a failure earlier leaves it in place.
                database.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                return;
            }
            case 10: {
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            }
            case 11: {
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            }
            // Continues a side-sheet settle. It clears posted first. While the drag helper is
            // still settling it calls settleToState again; once settling stops, a behavior still
            // in state 2 is set to targetState.
            case 12: {
                SettleTracker tracker = (SettleTracker) this.target;
                tracker.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                ViewDragHelper dragHelper = behavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.settleToState(tracker.targetState);
                    return;
                }
                if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                }
                return;
            }
            // Runs only when the status text is not already the listening string, speechAvailable
            // is exactly FALSE and initialized is set; a null availability value does not match
            // FALSE. It then stops and destroys the recognizer, posts speaking as TRUE and sets
            // the status to the listening text.
            case 13: {
                SpeechViewModel viewModel = (SpeechViewModel) this.target;
                MutableLiveData statusText = viewModel.statusText;
                Object status = statusText.getValue();
                Context context = viewModel.context;
                if (!Intrinsics.areEqual(status, context.getString(R.string.listening))
                        && Intrinsics.areEqual(viewModel.speechAvailable.getValue(), Boolean.FALSE)
                        && viewModel.initialized) {
                    SpeechRecognizer recognizer = viewModel.speechRecognizer;
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it only marks the branch as ending for the compiler.
                    if (recognizer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_speechRecognizer");
                        throw null;
                    }
                    recognizer.stopListening();
                    recognizer = viewModel.speechRecognizer;
                    if (recognizer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_speechRecognizer");
                        throw null;
                    }
                    recognizer.destroy();
                    // postValue hands the value to the main thread later, so getValue right after
                    // it may still return the old value.
                    viewModel.speaking.postValue(Boolean.TRUE);
                    statusText.postValue(context.getString(R.string.listening));
                }
                return;
            }
            case 14: {
                // Refreshes only when the fragment is added and not detached, and its root view
                // exists, is attached to a window, and is VISIBLE.
                VisibilityAwareFragment fragment = (VisibilityAwareFragment) this.target;

                if (fragment.isAdded()){
                    if (fragment.isAdded()) {
                    } else {
                        return;
                    }

                    if (!fragment.isDetached()) {
                        View rootView = fragment.rootView;
                        if (rootView != null) {
                            if (rootView.getWindowToken() != null) {
                            } else {
                                return;
                            }
                            if (fragment.rootView.getVisibility() == View.VISIBLE) {
                            } else {
                                return;
                            }
                            fragment.refresh();
                        } else {
                            return;
                        }
                    }
                }
                return;
            }
            case 15: {
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            }
            case 16: {
                UnityAdsImplementation.b((IUnityAdsTokenListener) this.target);
                return;
            }
            case 17: {
                // A binding that is still null throws instead of being skipped.
                UpgradePremiumBinding binding = ((UpgradePremiumActivity) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnClose.setVisibility(View.VISIBLE);
                return;
            }
            // Types 18 to 21 repeat type 17 for the other premium screens: each shows btnClose and
            // throws while that activity's binding is still null.
            case 18: {
                UpgradePremiumIntroBinding binding = ((UpgradePremiumIntroActivity) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnClose.setVisibility(View.VISIBLE);
                return;
            }
            case 19: {
                UpgradePremiumIntroSwitchBinding binding = ((UpgradePremiumIntroSwitchActivity) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnClose.setVisibility(View.VISIBLE);
                return;
            }
            case 20: {
                UpgradePremiumOptionsBinding binding = ((UpgradePremiumOptionsActivity) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnClose.setVisibility(View.VISIBLE);
                return;
            }
            case 21: {
                UpgradePremiumSwitchBinding binding = ((UpgradePremiumSwitchActivity) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnClose.setVisibility(View.VISIBLE);
                return;
            }
            // Writes pending keys once. It clears secondary, then under the holder's lock takes
            // the keys only if the reference is marked, and unmarks it while keeping the same map.
            // A second run with no new change therefore writes nothing. The write happens outside
            // the lock, with active passed along.
            case 22: {
                ToStringBuilder holder2 = (ToStringBuilder) this.target;
                ((AtomicReference)holder2.secondary).set(null);
                Map keys = null;
                synchronized (holder2) {
                    if (((AtomicMarkableReference)holder2.primary).isMarked()) {
                        keys = ((KeysMap) ((AtomicMarkableReference)holder2.primary).getReference()).getKeys();
                        AtomicMarkableReference reference = (AtomicMarkableReference)holder2.primary;
                        // Keeps the same map but clears the mark in one step.
                        reference.set((KeysMap) reference.getReference(), false);
                    }
                }
                if (keys != null) {
                    MetadataContext metadata = (MetadataContext) holder2.extra;
                    ((MetadataStore) metadata.store).writeKeys(metadata.sessionId, keys, holder2.active);
                }
                return;
            }
            case 23: {
                View view = (View) this.target;
                Context context = view.getContext();
                // SHOW_IMPLICIT marks the keyboard request as implicit rather than a direct user
                // request.
                final InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 24: {
                VoiceLanguageDialogFragment dialog = (VoiceLanguageDialogFragment) this.target;
                // Skips the dismiss once the dialog is no longer added.
                if ((!dialog.isAdded())) return;
                dialog.dismiss();
                return;
            }
            // Hands a kind-5 JobRunnable for this job to the job's TaskExecutor instead of running
            // the work on the current thread.
            case 25: {
                BackgroundJob holder3 = (BackgroundJob) this.target;
                ((TaskExecutor)(holder3.target)).execute(new JobRunnable(holder3,5));
                return;
            }
            default: {
                WritingInputFragment fragment = (WritingInputFragment) this.target;
                NestedScrollView scrollView = fragment.getBinding().scrollview;
                // Passes -scrollX and bottom - scrollY to smoothScrollBy. For example, scrollX 0, scrollY 200
                // and bottom 1000 pass (0, 800).
                scrollView.smoothScrollBy(
                        0 - scrollView.getScrollX(),
                        fragment.getBinding().scrollview.getBottom() - scrollView.getScrollY()
                );
                return;
            }
        }
    }
}
