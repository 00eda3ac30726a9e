/*
 * A Runnable that performs one of several small deferred actions chosen by kind. Each action casts
 * the shared target to the type it needs and uses value as its integer argument. The actions cover
 * list scrolling, audio focus forwarding, player state posting, analytics, selection index
 * updates, query target release, API key polling on the main screen and position callbacks, with
 * side sheet settling for any other kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantsFragment;

import java.util.HashMap;
import java.util.Iterator;

public final class DispatchTask implements Runnable {
    // selects which action run() performs
    public final int kind;
    /**
     * Cast inside run() to the class matching kind; a target of the wrong type throws
     * ClassCastException when the task runs.
     */
    public final Object target;
    /**
     * Integer argument whose meaning depends on kind: a list position, focus change code, state,
     * slot index, one-based selection, target id or attempt counter.
     */
    public final int value;

    /**
     * Always builds a kind 3 task; the boolean argument is not stored and has no effect.
     */
    public DispatchTask(MediaPlayerCore target, int value, boolean ignored) {
        this.kind = 3;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                AssistantsFragment fragmentInstance = (AssistantsFragment) target;
                // A null manager means the Kotlin lateinit property was never set, and this is
                // reported as an uninitialized property access.
                LinearLayoutManager layoutManager = fragmentInstance.subCategoryLayoutManager;
                if (layoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subCategoryLayoutManager");
                    throw null;
                }
                // Offset 0 puts the item at position value flush with the list's top edge, and
                // only then is the pending scroll flag cleared.
                layoutManager.scrollToPositionWithOffset(this.value, 0);
                fragmentInstance.subCategoryScrollPending = false;
                break;
            case 1:
                audioFocusManageur audioFocusManager = (audioFocusManageur) this.target;
                audioFocusManager.listener.onAudioFocusChange(this.value);
                break;
            case 2:
                PlayerWrapper wrapper = (PlayerWrapper) ((PlayerHolder) this.target).wrapper;
                String tag = ByteConstants.tag;
                StateQueue stateQueue = wrapper.player.stateQueue;
                IntEvent event = new IntEvent(this.value, 2);
                // The update must run on the thread of the queue handler's looper; checkState
                // throws otherwise, before any state changes.
                boolean onLooper = Looper.myLooper() == ((HandlerWrapper) stateQueue.handler).handler.getLooper();
                Assertions.checkState(onLooper);
                // The pending count is raised before the event task with code 8 is posted, and the
                // queue's current value is replaced with value only afterwards.
                stateQueue.pendingCount += 1;
                stateQueue.post(new QueuedTask(8, stateQueue, event));
                Integer previous = (Integer) stateQueue.current;
                stateQueue.setCurrent(this.value);
                break;
            case 3:
                MediaPlayerCore core = (MediaPlayerCore) this.target;
                AnalyticsDispatcher analytics = core.analytics;
                // The slot at index value must exist; an index outside the slots array throws
                // before the analytics event with code 1033 is sent.
                int slotIndex = ((SlotConfig) core.slots[this.value].payload).index;
                analytics.send(analytics.createEventTime(), 1033, new AnalyticsEvent(3));
                break;
            case 4:
                ImageSessionManager manager = (ImageSessionManager) this.target;
                // The value is one-based: a value of 1 selects index 0, and 3 selects index 2.
                manager.selection.setIndex(this.value - 1);
                break;
            case 5:
                ConversationListLoader conversationListLoader = (ConversationListLoader) this.target;
                conversationListLoader.selection.setIndex(this.value - 1);
                break;
            case 6:
                TargetRegistry stateObject = (TargetRegistry) this.target;
                StorageEngine conn = (StorageEngine) stateObject.store;
                SparseArray<TargetEntry> sparseArray = (SparseArray<TargetEntry>) stateObject.targets;
                TargetEntry target2 = (TargetEntry) sparseArray.get(this.value);
                // Releasing an id that has no registered entry fails the check here, before any of
                // its keys are released.
                Preconditions.checkArgument(
                        target2 != null,
                        "Tried to release nonexistent target: %s", this.value
                );
                FlowSource queryCache = (FlowSource) stateObject.references;
                Iterator iter = queryCache.keysFor(this.value).iterator();

                // Every key referenced by the target is released from the key tracker first. Only
                // when the iterator is exhausted is the entry saved with the tracker's current
                // sequence number and then dropped from both the id array and the query-to-target
                // map.
                while(true) {
                    if (!((iterator)iter).delegate.hasNext()) {
                        KeyTracker tracker = conn.keyTracker();
                        TargetEntry updated = target2.withSequence(tracker.currentSequence());
                        StorageEngine owner = (StorageEngine)tracker.owner;
                        TargetTable targetTable = owner.targetTable;
                        targetTable.update(updated);
                        sparseArray.remove(this.value);
                        ((HashMap)stateObject.targetIds).remove(target2.query);
                        break;
                    }

                    EntryKey key = (EntryKey)((iterator)iter).next();
                    conn.keyTracker().release(key);
                }
                break;
            case 7:
                MainActivity mainActivityInstance = (MainActivity) this.target;
                int startTab = MainActivity.startTab;
                // Nothing happens once the activity is destroyed, which also ends the polling
                // chain because no further run is scheduled.
                if (!mainActivityInstance.isDestroyed()) {
                    if (PreferencesHolder.fallbackInstance == null) {
                        PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
                    }

                    PreferencesHolder prefs = PreferencesHolder.fallbackInstance;
                    Object fetched = prefs.getPreference("fetched_api_key", Boolean.TYPE, Boolean.FALSE);
                    boolean hasFetchedKey = (Boolean) fetched;
                    // Once the key is marked fetched, the loading dialog is dismissed and cleared
                    // once; a later run finds it null and logs nothing.
                    if (hasFetchedKey) {
                        FutureHolder loadingDialogInstance = mainActivityInstance.loadingDialog;
                        if (loadingDialogInstance != null) {
                            loadingDialogInstance.dismiss();
                            mainActivityInstance.loadingDialog = null;
                            AnalyticsLogger.logEvent("zz_hide_loading_key_after_check");
                            if (mainActivityInstance.getViewModel().keyLoadFailed) {
                                AnalyticsLogger.logEvent("zz_hide_loading_key_after_failed");
                            }
                        }
                    } else {
                        // retry every 5 seconds, at most 30 attempts
                        if (this.value < 30) {
                            // Each attempt issues a one-shot read of the remote database child
                            // named by the resolved reference, with completion handled by
                            // FetchListener, and schedules the next run with value + 1 after 5000
                            // ms. At value 30 nothing more is scheduled and the dialog is left as
                            // it is.
                            AppRemoteConfig cfg = AppRemoteConfig.pool.get();
                            String reference = ChatInputHelper.resolve("Q2hhdEdQVF9BbmRyb2lk");
                            FetchListener cb = new FetchListener(cfg, 1);
                            cfg.database.child(reference).get().addOnCompleteListener(cb);
                            mainActivityInstance.runDelayed(this.value + 1, 5000L);
                            // The failure flag is set once, at the first attempt from 12 on; if
                            // counting starts at 0, that comes after 12 waits of 5 seconds, one
                            // minute. Polling continues after this.
                            if (this.value >= 12 && !mainActivityInstance.getViewModel().keyLoadFailed) {
                                mainActivityInstance.getViewModel().keyLoadFailed = true;
                                int errorCode = ErrorCodes.code;
                                // Which failure event is logged depends on whether a connection is
                                // present at that moment.
                                if (ConnectivityChecker.isConnected()) {
                                    // The name is cut to at most 40 characters; this one has 26,
                                    // so it passes whole.
                                    String failedEvent = "zz_hide_loading_key_failed".substring(0, Math.min(40, 26));
                                    Bundle failedParams = new Bundle();
                                    ChatGPTApplication failedApp = ChatGPTApplication.instance;
                                    FirebaseAnalytics failedAnalytics = AnalyticsProvider.get().firebaseAnalytics;
                                    if (failedAnalytics == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                        throw null;
                                    }

                                    failedAnalytics.delegate.logEvent((Bundle) failedParams, null, failedEvent, false);
                                } else {
                                    // This name is capped at 40 characters in the same way; it has
                                    // 37 and is kept whole.
                                    String connectionEvent = "zz_hide_loading_key_failed_connection".substring(0, Math.min(40, 37));
                                    Bundle connectionParams = new Bundle();
                                    ChatGPTApplication connectionApp = ChatGPTApplication.instance;
                                    FirebaseAnalytics connectionAnalytics = AnalyticsProvider.get().firebaseAnalytics;
                                    if (connectionAnalytics == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                        throw null;
                                    }

                                    connectionAnalytics.delegate.logEvent((Bundle) connectionParams, null, connectionEvent, false);
                                }
                            }
                        }
                    }
                }
                break;
            case 8:
                PositionCallback positionCallback = (PositionCallback) this.target;
                positionCallback.onPosition(this.value);
                break;
            default:
                SideSheetBehavior behaviorInstance = (SideSheetBehavior) this.target;
                View sheetView = (View) behaviorInstance.viewRef.get();
                // Settling is skipped when the reference yields no view; otherwise the sheet
                // starts settling toward value.
                if (sheetView != null) {
                    behaviorInstance.startSettling(sheetView, this.value, false);
                }
        }

    }


    /**
     * General constructor for every kind. Any kind not matched in run(), including negatives and
     * values above 8, reaches the side sheet branch.
     */
    public DispatchTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

}
