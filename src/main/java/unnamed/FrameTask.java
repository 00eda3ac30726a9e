/*
 * Runnable used for animated drawable frames. One mode pushes the animator's current progress into
 * the composition layer, and the other asks the drawable's callback to redraw. The progress task
 * posts a shared mode-0 task to the main thread when both flags call for it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

// Mode 0 invalidates the drawable; any other mode updates its progress and schedules an invalidation.
public final class FrameTask implements Runnable {
    public final int mode;
    public final AnimatedDrawable drawable;

    public FrameTask(AnimatedDrawable transformImageView, int i) {
        this.mode = i;
        this.drawable = transformImageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Semaphore semaphore;
        int i = this.mode;
        AnimatedDrawable transformImageView = this.drawable;
        switch (i) {
            case 0:
                Drawable.Callback callback = transformImageView.getCallback();
                // Without a callback there is nothing to redraw, so the task does nothing.
                if (callback != null) {
                    callback.invalidateDrawable(transformImageView);
                    return;
                }
                return;
            default:
                semaphore = transformImageView.progressLock;
                CompositionLayer layer = transformImageView.compositionLayer;
                if (layer != null) {
                    try {
                        // The progressLock semaphore is held while the progress is set, so this
                        // update doesn't overlap other code that takes the same lock.
                        semaphore.acquire();
                        layer.setProgress(transformImageView.animator.currentProgress());
                        if (AnimatedDrawable.invalidateOnMainThread && transformImageView.asyncUpdates) {
                            // The main-thread Handler and the mode-0 task are made on first need
                            // and reused for every later frame.
                            if (transformImageView.mainHandler == null) {
                                transformImageView.mainHandler = new Handler(Looper.getMainLooper());
                                transformImageView.invalidateTask = new FrameTask(transformImageView, 0);
                            }
                            transformImageView.mainHandler.post(transformImageView.invalidateTask);
                        }
                    } catch (InterruptedException e) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
        }
    }
}
