package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import android.os.Handler;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Process-wide LifecycleOwner that counts started activities.
 */
public final class ForegroundLifecycleOwner implements LifecycleOwner {
    public static final ForegroundLifecycleOwner INSTANCE = new ForegroundLifecycleOwner();
    public int resumedCount;
    public int startedCount;
    public Handler handler;
    public boolean isFirstStart = true;
    public boolean isFirstStop = true;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    // TaskDispatcher kind 6 sends the delayed ON_PAUSE / ON_STOP once no activity is resumed or started.
    public final TaskDispatcher delayedTask = new TaskDispatcher(this, 6);
    public final IndexedCallback callback = new IndexedCallback(this, 15);

    public final void onActivityStarted() {
        ++this.startedCount;
        // Only the change from zero to one started activity acts. Later starts just count.
        if (this.startedCount == 1) {
            // Either report the start or cancel the pending delayed task
            if (this.isFirstStop) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                this.isFirstStop = false;
            } else {
                // handler must be set by this point; the very first start never reaches this line.
                this.handler.removeCallbacks(this.delayedTask);
            }
        }
    }

    // Counterpart of onActivityStarted for resumes: only the change from zero to one acts.
    public final void onActivityResumed() {
        ++this.resumedCount;
        if (this.resumedCount == 1) {
            if (this.isFirstStart) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.isFirstStart = false;
            } else {
                this.handler.removeCallbacks(this.delayedTask);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
