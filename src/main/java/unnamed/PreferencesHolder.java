/*
 * Bundles many unrelated roles behind one class. Each instance carries a kind code and one
 * delegate object, and each method casts that delegate to the type its role needs, so a holder
 * only serves the methods that match how it was built. The roles include a typed settings store
 * over shared preferences, a service-binding tracker over a concurrent map, a ranged-download
 * callback that writes a response body into a file, and a forward-only task state on a state flow.
 * A chain of update steps keeps a pair of tree caches in step. Other methods forward ad, menu,
 * insets, crash-report, cue and audio callbacks to the objects held in delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.component.vDE.Is.Bm;
import com.bytedance.sdk.component.vDE.Is.Eq;
import com.bytedance.sdk.component.vDE.Is.sWS;
import com.bytedance.sdk.component.vDE.Is.vDE_2;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.internal.ads.zzgct;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import concurrent.NamedThreadFactory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Provider;

/**
 * All the listed interfaces are served by the same two fields. Which of them work for a given
 * instance depends on the delegate chosen at construction, because a mismatched cast throws
 * ClassCastException.
 */
public final class PreferencesHolder implements
        MenuCallback, WindowInsetsListener, FileChannelSource, SuccessContinuation, CueTimeline,
        InstanceFactory, PathVisitor, TickCounter, Flow, PAGNativeAdInteractionListener,
        SenderEventListener, SenderDetachListener, Eq, zzgct {
    /**
     * Set once by each constructor. The int constructor switches on it to pick the delegate, and
     * visit switches on it, where 8 selects path rebasing.
     */
    public final int kind;
    /**
     * Holds the one object that gives this instance its role. Methods read it through a cast and
     * never check its type first.
     */
    public Object delegate;

    /**
     * Volatile, so the unsynchronized first check in getInstance sees a fully built object that
     * was published under lock.
     */
    public static volatile PreferencesHolder instance = null;
    /**
     * Monitor taken only by getInstance while it creates the shared instance.
     */
    public static final Object lock = new Object();
    public static PreferencesHolder fallbackInstance;
    /**
     * Passed by applyAtPath as the child-source argument of updateChild when a server change lands
     * below the root.
     */
    public static final ConfigHolder2 cache = new ConfigHolder2(22);

    /**
     * Builds a fresh delegate from kind. Kind 4 gives the counter used by increment, and 10 gives
     * a state flow starting at IdleState, used by updateState and getState. Kind 17 gives a
     * throttler built with 500L, and 20 gives the private "share_prefs" preferences used by the
     * getters and setters. Every other kind gives a concurrent map, used by the service-binding
     * methods.
     */
    public PreferencesHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.delegate = new AtomicLong();
                break;
            case 10:
                this.delegate = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
                break;
            case 17:
                this.delegate = new Throttler(500L);
                break;
            case 20: {
                ChatGPTApplication application = ChatGPTApplication.instance;
                SharedPreferences preferences = AnalyticsProvider.getContext().getSharedPreferences(
                        "share_prefs", Context.MODE_PRIVATE);
                SharedPreferences prefs = preferences;
                this.delegate = prefs;
                break;
            }
            // Kind 0, which getInstance uses, lands here, so the shared instance's delegate is the
            // connection map.
            default:
                this.delegate = new ConcurrentHashMap<>();
        }
    }

    /**
     * Wraps an existing object. The caller must pair a kind and delegate whose type matches the
     * methods it will call, such as a Path2 with kind 8 for visit.
     */
    public PreferencesHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 9 with the crash task as delegate is the shape that then expects.
     */
    public PreferencesHolder(CrashHandlerTask task, String name) {
        this.kind = 9;
        this.delegate = task;
    }

    /**
     * Core size 0 and maximum Integer.MAX_VALUE with a SynchronousQueue mean each task goes
     * straight to an idle thread or to a newly started one. Threads idle for 60 seconds end, so
     * the pool holds no threads while unused.
     */
    public PreferencesHolder(NamedThreadFactory threadFactory) {
        this.kind = 26;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, queue, threadFactory);
    }

    /**
     * Kind 15 keeps a ContextHolder built from the given context.
     */
    public PreferencesHolder(Context context) {
        this.kind = 15;
        ContextHolder tracker = new ContextHolder(context, 16);

        this.delegate = tracker;
    }

    /**
     * Leaves delegate null, so any method that casts and uses delegate fails on such a holder
     * until the public field is assigned.
     */
    public PreferencesHolder(int kind, boolean initialized) {
        this.kind = kind;
    }

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists, and
     * the inner check under the lock stops two threads that both saw null from building two
     * instances.
     */
    public static PreferencesHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PreferencesHolder(0);
                }
            }
        }
        PreferencesHolder result = instance;
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Transport-failure callback: reports the exception message with code 30000 to the download
     * task held in delegate.
     */
    @Override
    public void Is(vDE_2 request, IOException exception) {
        RangeDownloadTask.notifyFailure(((RangeDownloadTask) delegate),
                30000,
                exception.getMessage()
        );
    }

    /**
     * Response callback for a ranged download. It copies the body into the task's output file
     * starting at startOffset, filling one 8192-byte array and writing it out whenever a full
     * chunk or the last expected byte has arrived. The failure paths report code 30002, 30003 or
     * 30001, or the response's own values when it is not a success. Completion is reported only
     * when the cache file's length reaches totalLength.
     */
    @Override
    public void Is(vDE_2 request, Bm response) {
        RangeDownloadTask task = (RangeDownloadTask) this.delegate;
        // A null response returns before the try, so the finally block, which calls
        // response.close, never runs with null.
        if (response == null) {
            RangeDownloadTask.notifyFailure(task, 30002, "response is empty");
            return;
        }
        // Both start as null so the finally block closes only what was actually opened.
        InputStream inputStream = null;
        sWS body = null;
        try {
            // The success flag is kept on the task so the finally block can use it to decide on
            // completion after the loop.
            task.success = response.EM();
            if (!task.success) {
                RangeDownloadTask.notifyFailure(task, response.Eq(), response.eV());
            } else {
                body = response.rJU();
                if (task.success && body != null) {
                    // totalLength is the absolute end position, the body length plus the offset
                    // where this range starts. With startOffset 1000 and a 20000-byte body it is
                    // 21000.
                    task.totalLength = body.Is() + task.startOffset;
                    inputStream = body.Eq();
                }
                if (inputStream != null) {
                    // filled never exceeds 8192, because each read asks for at most 8192 - filled
                    // bytes. received - filled is always a multiple of 8192, so a flush triggered
                    // at a multiple of 8192 writes a full buffer.
                    byte[] buffer = new byte[8192];
                    // File position for the next write. It starts at startOffset and advances by
                    // each flushed length.
                    long writePosition = task.startOffset;
                    long received = 0L;
                    int filled = 0;
                    int bytesRead;
                    // Each read appends after the bytes already in the buffer, so short reads
                    // accumulate until a flush.
                    while ((bytesRead = inputStream.read(buffer, filled, 8192 - filled)) != -1) {
                        filled += bytesRead;
                        received += bytesRead;
                        // Write once the buffer reaches a full chunk or the whole body has arrived
                        boolean flush = received % 8192L == 0L
                                || received == task.totalLength - task.startOffset;
                        task.callHandle.uQ();
                        task.callHandle.YWK();
                        if (flush) {
                            // Holding writeLock keeps the seek and the write together as one step
                            // against any other holder of the same lock.
                            synchronized (task.writeLock) {
                                RandomAccessFile fileAccessor = task.outputFile;
                                int position = Long.valueOf(writePosition).intValue();
                                task.callHandle.uQ();
                                // A failed seek or write ends the download through the catch below.
                                fileAccessor.seek(position);
                                fileAccessor.write(buffer, 0, filled);
                                // With startOffset 1000 and a 20000-byte body, flushes happen at
                                // received 8192, 16384 and 20000. They write 8192, 8192 and 3616
                                // bytes at positions 1000, 9192 and 17384.
                                writePosition += filled;
                            }
                            // Resetting filled starts the next chunk at buffer index 0.
                            filled = 0;
                        }
                    }
                    task.callHandle.YWK();
                } else {
                    RangeDownloadTask.notifyFailure(task, 30003, "input_stream is empty");
                }
            }
        } catch (Throwable t) {
            // Any exception from reading, writing or the task calls is reported with code 30001
            // and its message.
            RangeDownloadTask.notifyFailure(task, 30001, t.getMessage());
        } finally {
            // Closes the stream, then the body, then the response. Exceptions from cleanup or from
            // the completion report are swallowed so they do not leave the callback.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (body != null) {
                    body.close();
                }
                response.close();
                // Completion is judged by the cache file's length against totalLength, not by the
                // bytes received in this call.
                if (task.success && task.cacheFile.length() == task.totalLength) {
                    RangeDownloadTask.notifyComplete(task);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Forwards a click to the holder's binding when one is attached. With no binding the click is
     * dropped.
     */
    @Override
    public void onAdClicked() {
        PangleNativeAdHolder holder = (PangleNativeAdHolder) this.delegate;
        AdEventCallback callback = holder.binding;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {

    }

    /**
     * Reports an impression through the same binding when the ad is shown.
     */
    @Override
    public void onAdShowed() {
        PangleNativeAdHolder holder = (PangleNativeAdHolder) this.delegate;
        AdEventCallback callback = holder.binding;
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    /**
     * For a submenu, the parent's root menu is closed first, with false, so the whole chain
     * closes. The presenter's callback, if any, is then told about the original menu.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            SubMenuModel subMenu = (SubMenuModel) menu;
            subMenu.parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((MenuPresenterImpl) this.delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Returns false without forwarding when the menu is the presenter's own menu. Otherwise the
     * menu is treated as a SubMenuModel, its item id is stored as openSubMenuId, and the
     * callback's answer is returned, or false when there is no callback.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        MenuPresenterImpl presenter = (MenuPresenterImpl) this.delegate;
        boolean shouldIgnore = menu == presenter.menu;
        if (!shouldIgnore) {
            SubMenuModel subMenu = (SubMenuModel) menu;
            presenter.openSubMenuId = subMenu.item.id;
            MenuCallback callback = presenter.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    /**
     * The timeline has exactly one event, at time 0, so any index other than 0 fails the argument
     * check.
     */
    @Override
    public long getEventTime(int index) {
        ArgumentChecks.checkArgument(index == 0);
        return 0L;
    }

    /**
     * Every non-negative time is at or after the single event, so the whole delegate list is
     * returned. Negative times give an empty list.
     */
    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0 ? (List) this.delegate : Collections.emptyList();
    }

    /**
     * Before time 0 the next event is index 0. From time 0 on there is none, shown by -1.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return timeUs >= 0 ? -1 : 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * Reads the int stored under "count_use_free", giving 0 when the key is absent.
     * setCountUseFree writes the same key.
     */
    public int getCountUseFree() {
        Integer defaultValue = 0;
        Object prefValue = getPreference("count_use_free", int.class, defaultValue);
        return (int) prefValue;
    }

    /**
     * Goes through putPreference, so the write is queued with apply and may not be on disk when
     * this returns.
     */
    public void setCountUseFree(int value) {
        putPreference(value, "count_use_free");
    }

    public int getCountUseImageFree() {
        Integer defaultValue = 0;
        Object prefValue = getPreference("count_use_image_free", int.class, defaultValue);
        return (int) prefValue;
    }

    /**
     * The default is the current time, so an absent key yields the moment of the call rather than
     * zero. The null fallback also uses a fresh current time. The next three date getters follow
     * the same pattern with their own keys.
     */
    public long getDalle3Date() {
        Long currentTimestamp = (new Date()).getTime();
        Long prefValue = (Long) getPreference("dalle3_date", long.class, currentTimestamp);
        return prefValue != null ? prefValue : new Date().getTime();
    }

    public long getGptImage1Date() {
        Long currentTimestamp = (new Date()).getTime();
        Long prefValue = (Long) getPreference("gpt_image1_date", long.class, currentTimestamp);
        return prefValue != null ? prefValue : new Date().getTime();
    }

    public long getGptProDate() {
        Long currentTimestamp = (new Date()).getTime();
        Long prefValue = (Long) getPreference("gpt_pro_date", long.class, currentTimestamp);
        return prefValue != null ? prefValue : new Date().getTime();
    }

    public long getClaudeProDate() {
        Long currentTimestamp = (new Date()).getTime();
        Long prefValue = (Long) getPreference("claude_pro_date", long.class, currentTimestamp);
        return prefValue != null ? prefValue : new Date().getTime();
    }

    /**
     * Gives "Lyra" both when the key is absent and, through the null check, if the read returns
     * null.
     */
    public String getOutputVoice() {
        String defaultValue = "Lyra";
        Object prefValue = getPreference("output_voice_key", String.class, defaultValue);
        return prefValue != null ? (String) prefValue : "Lyra";
    }

    /**
     * Builds a banner request from the loader's adContext, with "BANNER" as the format and an
     * empty Bundle of extra variables, and returns the result of calling zzb on it.
     */
    @Override
    public FutureValue zza() {
        BannerAdLoader loader = (BannerAdLoader) this.delegate;
        Bundle bannerVariables = new Bundle();
        return loader.createRequest(loader.adContext,
                null, "BANNER", null, null, 0, null, bannerVariables, null).zzb();
    }

    /**
     * An absent key reads as false, so speech output stays on until the flag is written.
     */
    public boolean isTextToSpeechDisabled() {
        Boolean defaultValue = false;
        Object prefValue = getPreference("disable_text_to_speech", boolean.class, defaultValue);
        return (boolean) prefValue;
    }

    /**
     * The speed factor is 1.0f when unset or when the read returns null.
     */
    public float getTtsSpeed() {
        Float defaultValue = 1.0f;
        Object prefValue = getPreference("tts_speed_key", float.class, defaultValue);
        return prefValue != null ? (float) prefValue : 1.0f;
    }

    /**
     * Unlike the other flags here, auto-send is true when the key is absent.
     */
    public boolean isAutoSendTextSpeechEnabled() {
        Boolean defaultValue = true;
        Object prefValue = getPreference("enable_auto_send_text_speech_key", boolean.class, defaultValue);
        return (boolean) prefValue;
    }

    public boolean isPlusUnread() {
        Boolean defaultValue = false;
        Object prefValue = getPreference("is_plus_unread_key", boolean.class, defaultValue);
        return (boolean) prefValue;
    }

    public boolean isWebSearchEnabled() {
        Boolean defaultValue = false;
        Object prefValue = getPreference("is_web_search_enabled", boolean.class, defaultValue);
        return (boolean) prefValue;
    }

    @Override
    public void onDetached(EventSender sender) {

    }

    /**
     * Queues each event on the TaskQueue in delegate as a QueuedEvent built from this holder, the
     * sender and the second handler, with 9 and false as fixed extra arguments. Nothing runs
     * inline.
     */
    @Override
    public void onEvent(EventSender sender, EventDetails details, CompoundHandler firstHandler,
                        CompoundHandler secondHandler) {
        TaskQueue queue = (TaskQueue) this.delegate;
        QueuedEvent task = new QueuedEvent(this, sender,
                secondHandler,
                9, false);
        queue.enqueue(task);
    }

    /**
     * Atomic, so concurrent callers each count once without a lock.
     */
    @Override
    public void increment() {
        ((AtomicLong) this.delegate).getAndAdd(1L);
    }

    public PangleNativeAdHolder getPangleHolder() {
        return (PangleNativeAdHolder) this.delegate;
    }

    /**
     * Tells the RecyclerView the child is detached and stops its animation before removal. If
     * there is no child at index, those steps are skipped but removeViewAt is still called.
     */
    public void removeViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            recyclerView.dispatchChildDetached(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Compare-and-set loop that keeps the task state moving forward. Idle and Error are always
     * replaced, Progress only by a higher progress value, and Completed never. When the current
     * value should stay, next stays equal to current, so compareAndSet(current, current) succeeds
     * and ends the loop with no change; a lost race rereads and decides again. Example: at
     * progress 40, a new state with 30 leaves 40, while one with 55 replaces it.
     */
    public void updateState(TaskState newState) {
        MutableStateFlow stateFlow = (MutableStateFlow) this.delegate;
        Object current;
        TaskState next;
        do {
            current = stateFlow.getValue();
            next = (TaskState) current;
            if (!(next instanceof ErrorState) && !Intrinsics.areEqual(next, IdleState.INSTANCE)) {
                if (!(next instanceof ProgressState)) {
                    if (next instanceof CompletedState) {
                        continue;
                    }
                    // A state of any type other than the four handled ones ends the update with
                    // this exception.
                    throw new NoWhenBranchMatchedException();
                }
                // Progress only moves forward
                if (newState.progress <= next.progress) {
                    continue;
                }
            }
            next = newState;
        } while (!stateFlow.compareAndSet(current, next));
    }

    /**
     * Returns a snapshot that a concurrent updateState may replace right after.
     */
    public TaskState getState() {
        return (TaskState) ((MutableStateFlow) this.delegate).getValue();
    }

    /**
     * Recomputes the event cache in state.primary after the server cache in state.secondary
     * changed at path. If a pending write shadows path, state is returned unchanged. Otherwise an
     * empty path rebuilds the whole event node and a priority path updates only the priority. Any
     * other path updates the first child, taken from the event cache when it is complete for that
     * child, else from the server cache.
     */
    public MetricsLogger applyPriorityAtPath(MetricsLogger state, Path2 path,
                                             MetricsLogger merge,
                                             ChildSource completeEventChildren, ChangeAccumulator accumulator) {
        ChangeFilter filter = (ChangeFilter) this.delegate;

        NodeCache userCache = (NodeCache) state.primary;
        IndexedTree userState = userCache.tree;
        NodeCache serverCache = (NodeCache) state.secondary;
        IndexedTree serverCacheState = serverCache.tree;

        if (merge.shadowingWrite(path) != null) {
            return state;
        }

        IndexedTree finalTree = userState;
        if (path.isEmpty()) {
            // An empty path means the whole server node was replaced, so the server cache must be
            // complete before the event cache is rebuilt from it.
            RegexUtils.hardAssert("If change path is empty, we must have complete server data", serverCache.complete);
            Leaf childTree;
            // When the server cache is filtered, the full server node is fetched, a non-branch
            // node is swapped for the empty node, and the merge's event children are computed from
            // it. Otherwise the pending writes are laid over the server node at merge.primary with
            // no writes excluded.
            if (serverCache.filtered) {
                Leaf oldServerNode = state.completeServerNode();
                if (!(oldServerNode instanceof BranchNode)) {
                    oldServerNode = BlankNode.INSTANCE;
                }
                childTree = merge.completeEventChildren(oldServerNode);
            } else {
                Leaf oldServerNode = state.completeServerNode();
                List emptyList = Collections.EMPTY_LIST;
                childTree = ((PendingWrites) merge.secondary).calculateCompleteEventCache(
                        (Path2) merge.primary, oldServerNode, emptyList, false);
            }
            SortIndex childIndex = filter.getIndex();
            IndexedTree childNode = new IndexedTree(childTree, childIndex);
            finalTree = filter.updateFullNode(userCache.tree, childNode, accumulator);
        } else {
            Key first = path.first();
            if (first.equals(Key.PRIORITY)) {
                // A path that starts with the priority key must have exactly one component.
                RegexUtils.hardAssert("Can't have a priority with additional path components", path.size() == 1);
                Leaf newPriority = merge.eventCacheAfterServerOverwrite(path, userState.node, serverCacheState.node);
                if (newPriority != null) {
                    finalTree = filter.updatePriority(userState, newPriority);
                }
            } else {
                Path2 childPath = path.rest();
                Leaf newChild;
                // If the event cache is complete for this child, the server overwrite is applied
                // to the event cache's own copy of that child at the remaining path, and a null
                // result reuses that child unchanged. Otherwise the child comes from the merge
                // using the server cache.
                if (userCache.isCompleteForChild(first)) {
                    Leaf serverChild = merge.eventCacheAfterServerOverwrite(path, userState.node, serverCacheState.node);
                    if (serverChild != null) {
                        newChild = userState.node.immediateChild(first).updateChild(childPath, serverChild);
                    } else {
                        newChild = userState.node.immediateChild(first);
                    }
                } else {
                    newChild = merge.completeChild(first, serverCache);
                }
                // A null child leaves the event tree as it was.
                if (newChild != null) {
                    finalTree = filter.updateChild(userCache.tree, first, newChild, childPath,
                            completeEventChildren, accumulator);
                }
            }
        }

        // The new event cache counts as complete if it already was or if the change replaced the
        // whole node.
        return state.withEventCache(finalTree, userCache.complete || path.isEmpty(), filter.filtersNodes());
    }

    /**
     * Applies a local overwrite of child at path to the event cache in state.primary. An empty
     * path replaces the whole node and a priority key replaces only the priority. Deeper paths
     * first find a complete copy of the first child, update it at the rest of the path, and write
     * it back. If the result equals the old child, state is returned unchanged, so no changes are
     * accumulated.
     */
    public MetricsLogger applyOverwriteAtPath(MetricsLogger state, Path2 path,
                                              Leaf child, MetricsLogger merge, Leaf completeEventChildren,
                                              ChangeAccumulator accumulator) {

        ChangeFilter newWriteTree = (ChangeFilter) this.delegate;
        NodeCache userCache = (NodeCache) state.primary;
        boolean userCacheComplete = userCache.complete;
        IndexedTree userCacheState = userCache.tree;
        // Wraps merge, state and the given complete children as the child source passed to
        // updateChild below.
        CompoundHandler changed = new CompoundHandler(merge, state, completeEventChildren, 10);

        // Replacing the root makes the event cache complete whatever its previous completeness.
        if (path.isEmpty()) {
            SortIndex index = newWriteTree.getIndex();
            IndexedTree undoWrite = new IndexedTree(child, index);
            IndexedTree newTree = newWriteTree.updateFullNode(userCacheState, undoWrite, accumulator);
            return state.withEventCache(newTree, true, newWriteTree.filtersNodes());
        }

        Key first = path.first();
        if (first.equals(Key.PRIORITY)) {
            IndexedTree newTree = newWriteTree.updatePriority(userCache.tree, child);
            return state.withEventCache(newTree, userCacheComplete, userCache.filtered);
        }

        Path2 childPath = path.rest();
        Leaf oldChild = userCacheState.node.immediateChild(first);

        // A one-component path sets the child directly. Longer paths need a complete copy of the
        // child to update inside.
        if (!childPath.isEmpty()) {
            Leaf completeChild;
            // Sources are tried in order: the event cache itself, then the caller's complete
            // children wrapped as a complete, unfiltered cache ordered by key, then the server
            // cache in state.secondary.
            if (userCache.isCompleteForChild(first)) {
                completeChild = userCacheState.node.immediateChild(first);
            } else if (completeEventChildren != null) {
                NodeCache completedCache = new NodeCache(
                        new IndexedTree(completeEventChildren, KeyOrder.INSTANCE), true, false);
                completeChild = merge.completeChild(first, completedCache);
            } else {
                NodeCache completedCache = (NodeCache) state.secondary;
                completeChild = merge.completeChild(first, completedCache);
            }
            if (completeChild != null) {
                // Setting the priority of a child that is empty is skipped: the complete child stays
                // as it is.
                boolean priorityOfEmptyParent =
                        childPath.last().equals(Key.PRIORITY) && completeChild.childAt(childPath.parent()).isEmpty();

                if (!priorityOfEmptyParent) {
                    child = completeChild.updateChild(childPath, child);
                } else {
                    child = completeChild;
                }
            } else {
                // With no complete copy known, the empty node is written for the first key.
                child = BlankNode.INSTANCE;
            }
        }

        // An old child equal to the new one means nothing changed, so the same state object is
        // returned.
        boolean childrenIdentical = oldChild.equals(child);
        if (!childrenIdentical) {
            IndexedTree oldWriteTree = userCache.tree;
            IndexedTree newTree = newWriteTree.updateChild(oldWriteTree, first, child, childPath, changed, accumulator);
            return state.withEventCache(newTree, userCacheComplete, newWriteTree.filtersNodes());
        }
        return state;
    }

    /**
     * Applies a server merge at path to the server cache one first-level child at a time, through
     * applyAtPath. Children the old server node already has are applied in a first pass and new
     * ones in a second. A new child is skipped when the server cache is not complete for it and
     * the merge holds no value at that child's own root. Example: with old node {a}, a merge
     * writing a/x and b/y applies a first, then skips b if b is not complete.
     */
    public MetricsLogger applyMerge(MetricsLogger state, Path2 path, Result2 tree, MetricsLogger merge,
                                    Leaf completeEventChildren, boolean isOverwrite, ChangeAccumulator accumulator) {
        NodeCache oldWriteState = (NodeCache) state.secondary;
        // An empty, incomplete server cache has nothing to merge into, so the merge is dropped.
        if (oldWriteState.tree.node.isEmpty() && !oldWriteState.complete) {
            return state;
        } else {
            // A merge carries only child writes. A value at its root would make it an overwrite,
            // which this method rejects.
            RegexUtils.hardAssert("Can't have a merge that is an overwrite", (Leaf) tree.tree.value == null);
            if (!path.isEmpty()) {
                // Rebases the merge under path so its first-level keys become children of the
                // server root.
                tree = Result2.EMPTY.addWrites(path, tree);
            }

            IndexedTree oldWriteTree = oldWriteState.tree;
            Leaf oldWriteNode = oldWriteTree.node;
            Leaf toMerge = null;
            Map<Key, Result2> toMergeMap = new HashMap<>();

            for (Map.Entry entry : (Iterable<Map.Entry>) tree.tree.children) {
                Key key = (Key) entry.getKey();
                toMergeMap.put(key, new Result2((ChildMap) entry.getValue()));
            }

            for (Map.Entry<Key, Result2> entry : toMergeMap
                    .entrySet()) {
                Key key = entry.getKey();
                if (oldWriteNode.hasChild(key)) {
                    toMerge = oldWriteNode.immediateChild(key);
                    // The child's sub-merge is applied to the old child, and the result is written
                    // as a full overwrite of that key.
                    Leaf currentNode = entry.getValue().applyTo(toMerge);
                    state = applyAtPath(state, new Path2(key), currentNode, merge,
                            completeEventChildren, isOverwrite, accumulator);
                }
            }

            for (Map.Entry<Key, Result2> entry : toMergeMap
                    .entrySet()) {
                Key key = entry.getKey();
                Result2 value = entry.getValue();
                // True when the cache does not fully know key and the merge has only partial
                // writes for it, so the key is left out.
                boolean ignoreOverwrite =
                        !oldWriteState.isCompleteForChild(key) && (Leaf) value.tree.value == null;
                boolean hasNode = oldWriteNode.hasChild(key);
                if (!hasNode && !ignoreOverwrite) {
                    toMerge = oldWriteNode.immediateChild(key);
                    Leaf currentNode = entry.getValue().applyTo(toMerge);
                    state = applyAtPath(state, new Path2(key), currentNode, merge,
                            completeEventChildren, isOverwrite, accumulator);
                }
            }

            return state;
        }
    }

    /**
     * Writes child at path into the server cache in state.secondary, then calls
     * applyPriorityAtPath so the event cache is refreshed from the new server data. When
     * isOverwrite is false, the plain indexed filter replaces the holder's filter. Below the root,
     * an incomplete server cache ignores writes two or more levels deep.
     */
    public MetricsLogger applyAtPath(MetricsLogger state, Path2 path, Leaf child, MetricsLogger merge,
                                     Leaf completeEventChildren, boolean isOverwrite, ChangeAccumulator accumulator) {
        NodeCache serverCache = (NodeCache) state.secondary;
        IndexedTree serverCacheState = serverCache.tree;

        ChangeFilter filter = (ChangeFilter) this.delegate;

        ChangeFilter newWriteTree = filter;
        if (!isOverwrite) {
            newWriteTree = filter.indexedFilter();
        }
        IndexedTree newServerState;

        if (path.isEmpty()) {
            SortIndex index = newWriteTree.getIndex();
            IndexedTree newNode = new IndexedTree(child, index);
            newServerState = newWriteTree.updateFullNode(serverCacheState, newNode, null);
        } else if (newWriteTree.filtersNodes() && !serverCache.filtered) {
            RegexUtils.hardAssert("An empty path should have been caught in the other branch", !path.isEmpty());
            Key first = path.first();
            Path2 childPath = path.rest();

            Leaf newChild = serverCacheState.node.immediateChild(first).updateChild(childPath, child);
            newServerState = newWriteTree.updateFullNode(serverCacheState,
                    serverCacheState.updateChild(first, newChild), null);
        } else {
            Key first = path.first();
            // An incomplete cache cannot place a write two or more levels down, so state is
            // returned unchanged. Single-level writes still go through.
            if (!serverCache.isCompleteForPath(path) && path.size() > 1) {
                return state;
            }
            Path2 childPath = path.rest();

            Leaf newChild = serverCacheState.node.immediateChild(first).updateChild(childPath, child);
            IndexedTree oldWrite = serverCache.tree;
            if (first.equals(Key.PRIORITY)) {
                newServerState = newWriteTree.updatePriority(oldWrite, newChild);
            } else {
                newServerState = newWriteTree.updateChild(oldWrite, first, newChild, childPath, cache, null);
            }
        }
        // Completeness only grows here: an empty path sets it, otherwise the old flag carries
        // over.
        boolean complete = serverCache.complete || path.isEmpty();
        boolean filtered = newWriteTree.filtersNodes();
        NodeCache newCache = new NodeCache(newServerState, complete, filtered);
        // The event cache is carried over unchanged into the intermediate state that
        // applyPriorityAtPath then updates.
        MetricsLogger tmpState = new MetricsLogger(0, (NodeCache) state.primary, newCache);
        CompoundHandler changed = new CompoundHandler(merge, tmpState, completeEventChildren, 10);
        return applyPriorityAtPath(tmpState, path, merge, changed, accumulator);
    }

    /**
     * Picks the editor method from the runtime type of value; any other type writes nothing,
     * though apply still runs. apply queues the write and returns without waiting for disk.
     */
    public void putPreference(Object value, String name) {
        SharedPreferences preferences = (SharedPreferences) this.delegate;
        SharedPreferences.Editor prefsEditor = preferences.edit();
        if (value instanceof String) {
            prefsEditor.putString(name, (String) value);
        } else if (value instanceof Boolean) {
            prefsEditor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Float) {
            prefsEditor.putFloat(name, (Float) value);
        } else if (value instanceof Integer) {
            prefsEditor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            prefsEditor.putLong(name, (Long) value);
        }
        prefsEditor.apply();
    }

    /**
     * Dispatches on the requested class: String.class for strings, and the primitive class objects
     * such as int.class, equal to Integer.TYPE, for the others. A boxed class such as
     * Integer.class matches none and gives null. The default must be of the matching boxed type or
     * its cast throws.
     */
    public Object getPreference(String name, Class clazz, Object defaultValue) {
        Object typeValue;
        SharedPreferences prefs = (SharedPreferences) this.delegate;
        if (Intrinsics.areEqual(clazz, String.class)) {
            typeValue = prefs.getString(name, (String) defaultValue);
        } else if (Intrinsics.areEqual(clazz, Boolean.TYPE)) {
            typeValue = prefs.getBoolean(name, (Boolean) defaultValue);
        } else if (Intrinsics.areEqual(clazz, Float.TYPE)) {
            typeValue = prefs.getFloat(name, (Float) defaultValue);
        } else if (Intrinsics.areEqual(clazz, Integer.TYPE)) {
            typeValue = prefs.getInt(name, (Integer) defaultValue);
        } else if (Intrinsics.areEqual(clazz, Long.TYPE)) {
            typeValue = prefs.getLong(name, (Long) defaultValue);
        } else {
            typeValue = null;
        }
        return typeValue;
    }

    /**
     * Binds to a service while recording the connection in the delegate map, so unbindQuietly can
     * unbind it later. It returns false without binding when the target package is found and
     * flagged as stopped; a package that cannot be looked up is treated as not stopped.
     * UntrackedServiceConnection instances skip the map. On API 29 and later with an executor, the
     * executor overload of bindService is used.
     */
    public boolean bindServiceTracked(Context context, String tag, Intent intent, ServiceConnection serviceConnection,
                                      int flags, Executor executor) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.delegate;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean isPackageStopped = false;
            try {
                isPackageStopped = (PackageInfoWrappers.of(context).getApplicationInfo(0, packageName).flags
                        & ApplicationInfo.FLAG_STOPPED) != 0;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (isPackageStopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        boolean bound;
        if (!(serviceConnection instanceof UntrackedServiceConnection)) {
            ServiceConnection registeredServiceConnection =
                    (ServiceConnection) map.putIfAbsent(serviceConnection, serviceConnection);
            // An existing, different connection under the same key is only logged; the bind still
            // proceeds.
            if (registeredServiceConnection != null && serviceConnection != registeredServiceConnection) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, tag, intent.getAction()));
            }
            try {
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable throwable) {
                // A bind that throws or returns false removes the entry again, and only if it
                // still maps to this same connection, so another registration is not lost.
                map.remove(serviceConnection, serviceConnection);
                throw throwable;
            }
            if (!bound) {
                map.remove(serviceConnection, serviceConnection);
                return false;
            }
            return bound;
        }
        return Build.VERSION.SDK_INT >= 29 && executor != null ? context.bindService(intent, flags, executor, serviceConnection) : context.bindService(intent, serviceConnection, flags);
    }

    /**
     * Unbinds while swallowing the three listed exception types. A tracked connection is unbound
     * through the instance stored in the map, and its entry is removed in the finally block even
     * if unbinding fails. An untracked or unregistered connection is passed straight to
     * unbindService.
     */
    public void unbindQuietly(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.delegate;
        if (!(serviceConnection instanceof UntrackedServiceConnection) && map.containsKey(serviceConnection)) {
            try {
                ServiceConnection registeredServiceConnection = (ServiceConnection) map.get(serviceConnection);
                try {
                    context.unbindService(registeredServiceConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException exception) {
                }
            } finally {
                map.remove(serviceConnection);
            }
        } else {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException exception) {
            }
        }

    }

    /**
     * A one-value flow that emits the delegate once to the collector. If emit suspends, the
     * suspension marker is returned so the caller resumes later. Otherwise collection is finished
     * and Unit is returned.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = collector.emit(this.delegate, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens a new read-only channel on the File in delegate on each call, and the caller must
     * close it. A missing file throws FileNotFoundException.
     */
    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        return new FileInputStream((File) this.delegate).getChannel();
    }

    /**
     * Continuation run with the app settings. Null settings mean reports cannot be sent, so an
     * already completed task holding null is returned. Otherwise the returned task completes once
     * both the exception-event logging and the report sending on the background executor finish.
     */
    @Override
    public Task then(Object value) {
        AppSettingsData settings = (AppSettingsData) value;
        CrashController controller = ((CrashHandlerTask) this.delegate).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        return Tasks.whenAll(CrashController.logAppExceptionEvents(controller),
                controller.reportingCoordinator.sendReports((WorkerExecutor) controller.backgroundWorker.executor, null));
    }

    /**
     * Supplies the package name of the Context from the provider in delegate. A null name goes to
     * throwNull instead of being returned.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((Provider) this.delegate).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        } else {
            ProvidesChecks.throwNull("Cannot return null from a non-@Nullable @Provides method");
            return null;
        }
    }

    /**
     * Kind 8 rebases each visited node under the Path2 in delegate and returns the Result2 with
     * that write added, so a visit over a tree builds one combined set of writes. Any other kind
     * appends a (path, node) entry to the ArrayList in delegate and returns null.
     */
    @Override
    public Object visit(Path2 path, Object node, Object obj2) {
        switch (kind) {
            case 8:
                Leaf child = (Leaf) node;
                Result2 result = (Result2) obj2;
                Path2 basePath = (Path2) this.delegate;
                Path2 fullPath = basePath.child(path);
                return result.addWrite(fullPath, child);
            default:
                ((ArrayList) this.delegate).add(new AbstractMap.SimpleImmutableEntry<>(path, node));
                return null;
        }
    }

    /**
     * Sets the action mode view's margins and a status guard view from the system window insets.
     * It consumes the top inset when the guard covers it, then passes the result through the
     * view's own inset handling.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper result = insets;
        int originalTop = insets.systemTop();
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        Context context = compatDelegate.context;
        int newTop = insets.systemTop();
        boolean showStatusGuard;
        View actionModeView = compatDelegate.actionModeView;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) compatDelegate.actionModeView.getLayoutParams();
            boolean layoutChanged;
            // Only a shown action mode view takes margins from the insets. A hidden one has its
            // top margin reset to 0.
            if (compatDelegate.actionModeView.isShown()) {
                // The two Rects are created once and reused on later calls.
                if (compatDelegate.tempInsetsRect == null) {
                    compatDelegate.tempInsetsRect = new Rect();
                    compatDelegate.tempLocalRect = new Rect();
                }
                Rect insetsRect = compatDelegate.tempInsetsRect;
                Rect localRect = compatDelegate.tempLocalRect;
                insetsRect.set(insets.systemLeft(), insets.systemTop(), insets.systemRight(), insets.systemBottom());
                ViewGroup subDecor = compatDelegate.subDecor;
                // Both branches ask the sub decor to compute the insets it fits into insetsRect
                // and localRect. If the reflective method is missing or fails, insetsRect keeps
                // the raw system values.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewApi29.computeSystemWindowInsets(subDecor, insetsRect, localRect);
                } else {
                    // Look up the hidden method once and cache it
                    if (!FitSystemWindowsUtil.methodLookedUp) {
                        FitSystemWindowsUtil.methodLookedUp = true;
                        try {
                            FitSystemWindowsUtil.fitSystemWindowsMethod = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!FitSystemWindowsUtil.fitSystemWindowsMethod.isAccessible()) {
                                FitSystemWindowsUtil.fitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = FitSystemWindowsUtil.fitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insetsRect, localRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                WindowInsetsWrapper rootInsets = ViewApi23.getRootWindowInsets(compatDelegate.subDecor);
                int rootLeft = rootInsets == null ? 0 : rootInsets.systemLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.systemRight();
                // layoutChanged records whether any margin moved, so setLayoutParams runs only
                // after a real change.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    layoutChanged = false;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                // The guard is created once, when a positive top inset first appears. It is sized
                // to the top margin, inset by the root side insets, and added as the last child of
                // subDecor. Later calls only resize it when its height or side margins differ.
                if (top > 0 && compatDelegate.statusGuard == null) {
                    View guard = compatDelegate.statusGuard = new View(context);
                    guard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = rootLeft;
                    params.rightMargin = rootRight;
                    compatDelegate.subDecor.addView(compatDelegate.statusGuard, -1, params);
                } else {
                    View guard = compatDelegate.statusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        int topMargin = layoutParams.topMargin;
                        if (guardParams.height != topMargin || guardParams.leftMargin != rootLeft
                                || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            compatDelegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = compatDelegate.statusGuard;
                showStatusGuard = guard != null;
                if (showStatusGuard && guard.getVisibility() != View.VISIBLE) {
                    // Pick the guard color matching a light or dark status bar
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // When the action mode is not overlaid and a guard exists, the guard covers the
                // status bar area, so the top inset is consumed by setting newTop to 0.
                if (!compatDelegate.overlayActionMode && showStatusGuard) {
                    newTop = 0;
                }
            } else {
                showStatusGuard = false;
                if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0;
                    layoutChanged = true;
                } else {
                    layoutChanged = false;
                }
            }
            if (layoutChanged) {
                compatDelegate.actionModeView.setLayoutParams(layoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        // The guard is shown only after a pass with a shown action mode view and an existing
        // guard; every other path hides it.
        View guard = compatDelegate.statusGuard;
        if (guard != null) {
            guard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }
        // Insets are rebuilt only when the top changed, keeping the other three sides, with the
        // builder type chosen by API level.
        if (originalTop != newTop) {
            int left = insets.systemLeft();
            int right = insets.systemRight();
            int bottom = insets.systemBottom();
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsBuilderImpl builder;
            if (sdkInt >= 34) {
                builder = new InsetsBuilderApi34(insets);
            } else if (sdkInt >= 30) {
                builder = new InsetsBuilderApi30(insets);
            } else if (sdkInt >= 29) {
                builder = new InsetsBuilderApi29(insets);
            } else {
                builder = new InsetsBuilderLegacy(insets);
            }
            builder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom));
            result = builder.build();
        }
        // The view's default handling may consume part of the insets. If it returns something
        // different, that result replaces the one built here.
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets dispatched = ViewApi20.onApplyWindowInsets(view, platformInsets);
            if (!dispatched.equals(platformInsets)) {
                result = WindowInsetsWrapper.wrap(view, dispatched);
            }
        }
        return result;
    }

    /**
     * Logs the error and, if the dispatcher has a handler, posts the listener call to it so the
     * listener runs on that handler's thread. With no handler the listener is not called.
     */
    public void reportAudioSinkError(Exception error) {
        Logs.error("MediaCodecAudioRenderer", "Audio sink error", error);
        AudioEventDispatcher dispatcher = ((AudioRendererImpl) delegate).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(() -> dispatcher.listener.onAudioSinkError(error));
        }
    }
}
