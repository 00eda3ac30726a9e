// Stand-in for the eventbus Android library's HandlerPoster: posts each pending event to a
// looper and invokes its subscriber there.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public class HandlerPoster implements Poster {
    private final EventBus eventBus;
    private final Handler handler;

    public HandlerPoster(EventBus eventBus, Looper looper) {
        this.eventBus = eventBus;
        this.handler = new Handler(looper);
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        handler.post(() -> eventBus.invokeSubscriber(pendingPost));
    }
}
