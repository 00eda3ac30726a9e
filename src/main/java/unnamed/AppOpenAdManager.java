/*
 * Sets up app-open ad loading: the constructor wraps the request config and both executors in a
 * delayed runner, creates an eight-entry cache, and registers a lifecycle callback that gets both.
 * The load state is kept in volatile fields, so writes from other threads are seen by isAdReady.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppOpenAdManager {

    public final DelayedRunner loader;
    public final AdCache cache;

    public volatile long loadTime;
    public volatile int loadAttempts;
    public volatile boolean isInitialized;
    public volatile boolean isShowingAd;

    public AppOpenAdManager(Context context, AdRequestConfig loader, Executor backgroundExecutor, ScheduledExecutorService scheduledExecutor) {
        Checks.checkNotNull(context);
        DelayedRunner runner = new DelayedRunner(loader, backgroundExecutor, scheduledExecutor);
        AdCache adCache = new AdCache(8);
        this.loader = runner;
        this.cache = adCache;
        // -1 means no ad has loaded yet.
        this.loadTime = -1L;

        AppLifecycleTracker.init((Application) context.getApplicationContext());
        AppLifecycleTracker.OBSERVER.addListener(
                new AdLoadCallback(this, this.loader, this.cache));
    }

    public final boolean isAdReady() {
        // All four must hold; for example, a set load time with zero attempts still gives false.
        return isInitialized && !isShowingAd && loadAttempts > 0 && loadTime != -1L;
    }
}
