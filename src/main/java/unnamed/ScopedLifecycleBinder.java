/*
 * A media source that wraps child sources, each stored in bindings under an id. bind registers
 * this object's caller and listener on a child and prepares it; the enable, disable and release
 * calls are then forwarded to every bound child. releaseSource detaches every child and empties
 * the map, so ids can be bound again. Subclasses supply bindTarget and createTarget and can
 * override the two adjust hooks, which return their input unchanged by default.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;

public abstract class ScopedLifecycleBinder extends BaseMediaSource2 {
    public Handler handler;
    public DataTransferListener mediaTransferListener;
    /**
     * Maps each id to its child source, the caller created for it and the listener created for it.
     */
    public final HashMap bindings = new HashMap();

    public int adjustCode(int i, Object obj) {
        return i;
    }

    public long adjustTimestamp(long j, Object obj) {
        return j;
    }

    public abstract void bindTarget(Object obj, BaseMediaSource2 baseMediaSource2, PlaybackTimeline playbackTimeline);

    public abstract MediaKey createTarget(Object obj, MediaKey mediaKey);

    @Override // unnamed.BaseMediaSource2
    public final void onEnabled() {
        for (BindingState bindingState : (Collection<BindingState>) this.bindings.values()) {
            BindingState bindingState2 = bindingState;
            bindingState2.primaryState.enableSource(bindingState2.secondaryState);
        }
    }

    @Override // unnamed.BaseMediaSource2
    public final void onDisabled() {
        // Disables each child through the caller it was bound with, the same one used to enable
        // it.
        for (BindingState bindingState : (Collection<BindingState>) this.bindings.values()) {
            BindingState bindingState2 = bindingState;
            bindingState2.primaryState.disableSource(bindingState2.secondaryState);
        }
    }

    @Override // unnamed.BaseMediaSource2
    public void releaseSourceInternal() {
        for (BindingState bindingState : (Collection<BindingState>) this.bindings.values()) {
            bindingState.primaryState.releaseSourceInternal();
        }
    }

    @Override // unnamed.BaseMediaSource2
    public void releaseSource() {
        HashMap hashMap = this.bindings;
        for (BindingState bindingState : (Collection<BindingState>) hashMap.values()) {
            BindingState bindingState2 = bindingState;
            BaseMediaSource2 baseMediaSource2 = bindingState2.primaryState;
            ImageCache imageCache = bindingState2.listener;
            // Each child is released and both of its listener registrations are removed before the
            // map is cleared.
            baseMediaSource2.releaseCaller(bindingState2.secondaryState);
            baseMediaSource2.removeEventListener(imageCache);
            baseMediaSource2.removeDrmEventListener(imageCache);
        }
        hashMap.clear();
    }

    public final void bind(Object id, BaseMediaSource2 mediaSource) {
        HashMap hashMap = this.bindings;
        // Each id may be bound only once; binding the same id again without a release first fails
        // this check.
        Checks.checkArgument(!hashMap.containsKey(id));
        ImageDecoder2 remapperMediaSourceCaller = new ImageDecoder2(this, id);
        ImageCache mediaSourceListener = new ImageCache(this, id);
        hashMap.put(id, new BindingState(mediaSource, remapperMediaSourceCaller, mediaSourceListener));
        Handler handler = this.handler;
        // handler must already be set, or this null check throws before anything is registered
        // with the child.
        handler.getClass();
        mediaSource.getClass();
        ListenerDispatcher eventDispatcher = mediaSource.mediaSourceEventDispatcher;
        eventDispatcher.getClass();
        HandlerListenerPair handlerListenerPair = new HandlerListenerPair();
        handlerListenerPair.handler = handler;
        handlerListenerPair.listener = mediaSourceListener;
        // The listener is registered with this object's handler, so the child's media events are
        // delivered through that handler.
        eventDispatcher.listeners.add(handlerListenerPair);
        Handler handler2 = this.handler;
        handler2.getClass();
        ListenerDispatcher drmDispatcher = mediaSource.drmEventDispatcher;
        drmDispatcher.getClass();
        DrmListenerHolder drmListenerHolder = new DrmListenerHolder();
        drmListenerHolder.listener = mediaSourceListener;
        drmDispatcher.listeners.add(drmListenerHolder);
        DataTransferListener mediaTransferListener = this.mediaTransferListener;
        PlayerIdentity playerId = this.playerId;
        // playerId must be set before bind is called, or this check fails after the listeners have
        // already been registered.
        Checks.checkNotNull(playerId);
        mediaSource.prepareSource(remapperMediaSourceCaller, mediaTransferListener, playerId);
        // The child is prepared even when nothing is listening, and it is then disabled straight
        // away if this source has no enabled listeners.
        if (!this.enabledListeners.isEmpty()) {
            return;
        }
        mediaSource.disableSource(remapperMediaSourceCaller);
    }
}
