// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process): the Lifecycle of the whole app. It is
// CREATED once attached to the running Application (on first use), STARTED/RESUMED while any activity is,
// and goes to CREATED 700 ms after the last activity pauses and stops (so a configuration change does not count).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    static final long TIMEOUT_MS = 700;
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int startedCounter;
    private int resumedCounter;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private Application attachedApplication;
    private Handler handler;
    private final Runnable delayedPauseRunnable = () -> {
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    };

    private ProcessLifecycleOwner() {
    }

    /**
     * This stub attaches lazily, on the first call that finds a current Application; without one,
     * the instance comes back unattached and its Lifecycle stays INITIALIZED. androidx attaches
     * once at app startup through its androidx.startup initializer, and get() only returns the
     * instance.
     */
    public static LifecycleOwner get() {
        Application current = ActivityThread.currentApplication();
        if (current != null) {
            INSTANCE.attach(current);
        }
        return INSTANCE;
    }


    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** Follows the given app's activities; a new Application (e.g. the next Robolectric test) starts from none. */
    private void attach(Application app) {
        if (app == attachedApplication) {
            return;
        }
        attachedApplication = app;
        if (handler != null) {
            handler.removeCallbacks(delayedPauseRunnable);
        }
        handler = new Handler(Looper.getMainLooper());
        startedCounter = 0;
        resumedCounter = 0;
        pauseSent = true;
        stopSent = true;
        registry.handleLifecycleEvent(registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                ? Lifecycle.Event.ON_STOP : Lifecycle.Event.ON_CREATE);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                if (attachedApplication == app) {
                    activityStarted();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                if (attachedApplication == app) {
                    activityResumed();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (attachedApplication == app) {
                    activityPaused();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (attachedApplication == app) {
                    activityStopped();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    void activityStopped() {
        startedCounter--;
        dispatchStopIfNeeded();
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }
}
