/*
 * Ties a detector's lifetime to this object: construction adds a reference to the detector and
 * starts it on the given executor with a cancellable token, and failures are passed to a shared
 * error listener. close runs on an explicit call or on lifecycle destroy when registered as an
 * observer, and it cancels the token and releases the detector on the same executor.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionBase implements Closeable, LifecycleObserver {

    public static final Logger2 e = new Logger2("MobileVisionBase");

    public final AtomicBoolean a = new AtomicBoolean(false);

    public final MobileVisionDetector b;

    public final CancellationSource c;

    public final Executor d;

    public MobileVisionBase(MobileVisionDetector detector, Executor executor) {
        this.b = detector;
        c = new CancellationSource();
        this.d = executor;
        detector.referenceCount.incrementAndGet();
        detector.start(executor, ExecutorProvider.DEFAULT, c.token)
                .addOnFailureListener(ConfigHolder2.errorListener);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet lets only the first close do anything, so destroy after an explicit close does
        // not release the detector twice.
        if (!a.getAndSet(true)) {
            c.cancel();
            b.release(d);
            return;
        }
    }

}
