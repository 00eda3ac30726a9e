/*
 * Keeps the callers of a media source, binds the source to one thread's Looper and passes its
 * timeline to every caller. The first prepareSource starts the subclass's preparation, and later
 * callers get the stored timeline at once. onEnabled and onDisabled fire only when the set of
 * enabled callers turns non-empty or empty. Removing the last caller resets all shared state and
 * calls releaseSourceInternal.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource2 {
    public Looper looper;
    public PlaybackTimeline timeline;
    public PlayerIdentity playerId;
    public final ArrayList eventListeners = new ArrayList(1);
    public final HashSet enabledListeners = new HashSet(1);
    public final EventDispatcher mediaSourceEventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final EventDispatcher drmEventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);

    public void onDisabled() {
    }

    public void onEnabled() {
    }

    public abstract PlaybackPeriod createPeriod(PeriodId periodId, MemoryAllocator allocator, long startPosition);

    public abstract MediaItemSource getMediaItem();

    public PlaybackTimeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public abstract void maybeThrowSourceError();

    public abstract void prepareSourceInternal(TransferObserver transferObserver);

    public abstract void releasePeriod(PlaybackPeriod period);

    public abstract void releaseSourceInternal();

    public abstract void setMediaItem(MediaItemSource mediaItem);

    /**
     * Calls onDisabled only when this caller was the last enabled one; a set that was already
     * empty, or that still holds others afterwards, returns early.
     */
    public final void disableSource(SourceCaller caller) {
        boolean isEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.remove(caller);
        if (isEmpty || !this.enabledListeners.isEmpty()) {
            return;
        }
        onDisabled();
    }

    public final void enableSource(SourceCaller caller) {
        // Throws a NullPointerException when no prepareSource call has bound a looper yet.
        this.looper.getClass();
        boolean isEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.add(caller);
        if (isEmpty) {
            onEnabled();
        }
    }

    public final void prepareSource(SourceCaller caller, TransferObserver transferObserver, PlayerIdentity playerId) {
        Looper looper = Looper.myLooper();
        Looper looper2 = this.looper;
        // The first call may come from any Looper thread; later ones must come from that same
        // thread.
        Checks.check(looper2 == null || looper2 == looper);
        this.playerId = playerId;
        PlaybackTimeline playbackTimeline = this.timeline;
        this.eventListeners.add(caller);
        // The first caller counts as enabled without onEnabled firing. A later caller that arrives
        // before any timeline exists is only listed, and hears of the timeline through
        // setTimeline.
        if (this.looper == null) {
            this.looper = looper;
            this.enabledListeners.add(caller);
            prepareSourceInternal(transferObserver);
        } else if (playbackTimeline != null) {
            enableSource(caller);
            caller.onSourceInfoRefreshed(this, playbackTimeline);
        }
    }

    public final void setTimeline(PlaybackTimeline playbackTimeline) {
        this.timeline = playbackTimeline;
        ArrayList arrayList = this.eventListeners;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((SourceCaller) arrayList.get(i)).onSourceInfoRefreshed(this, playbackTimeline);
        }
    }

    public final void removeEventListener(SourceCaller caller) {
        ArrayList arrayList = this.eventListeners;
        arrayList.remove(caller);
        // The last removal skips onDisabled and clears the looper, so the source can be prepared
        // again from another thread.
        if (!arrayList.isEmpty()) {
            disableSource(caller);
            return;
        }
        this.looper = null;
        this.timeline = null;
        this.playerId = null;
        this.enabledListeners.clear();
        releaseSourceInternal();
    }

    public final void removeDrmEventListener(DrmListener listener) {
        CopyOnWriteArrayList listeners = this.drmEventDispatcher.listeners;
        // The loop walks a snapshot of the CopyOnWriteArrayList, so removing inside it is allowed;
        // every entry holding this exact object is removed.
        for (DrmListenerEntry entry : (CopyOnWriteArrayList<DrmListenerEntry>) listeners) {
            if (entry.listener == listener) {
                listeners.remove(entry);
            }
        }
    }

    public final void removeMediaSourceListener(SourceEventListener listener) {
        CopyOnWriteArrayList listeners = this.mediaSourceEventDispatcher.listeners;
        for (SourceListenerEntry entry : (CopyOnWriteArrayList<SourceListenerEntry>) listeners) {
            if (entry.listener == listener) {
                listeners.remove(entry);
            }
        }
    }
}
