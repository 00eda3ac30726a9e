// Stand-in for a library's rate limiter (named only as Throttler): allows one event per interval.
package unnamed;

public final class Throttler {
    public final long intervalMs;
    private long lastMs = Long.MIN_VALUE / 2;

    public Throttler(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public synchronized boolean tryAcquire() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastMs < intervalMs) {
            return false;
        }
        lastMs = now;
        return true;
    }
}
