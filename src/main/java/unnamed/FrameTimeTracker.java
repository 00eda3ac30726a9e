/*
 * Tracks a running count, minimum and maximum of durations in microseconds, taken from
 * elapsedRealtimeNanos divided by 1000. start2 stamps a start time, and close records the time
 * since it, or reports an error if no start was stamped. record reports on every 50th sample and
 * clears the window on every 500th.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class FrameTimeTracker implements Closeable {
    public static final HashMap registry = new HashMap<>();

    public int sampleCount;

    public long startTime;

    public long lastTime;

    public long minValue;

    public long maxValue;

    public FrameTimeTracker(String tag) {
        // Extreme int bounds so that the first recorded delta replaces both.
        this.minValue = 2147483647L;
        this.maxValue = -2147483648L;
    }

    public void start2() {
        this.startTime = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    public void record(long delta) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000L;
        // a pause of a second or more starts a new measuring window
        if (this.lastTime != 0L && now - this.lastTime >= 1_000_000L) {
            // For example, a record at 3,500,000 µs after one at 2,400,000 µs is 1,100,000 µs
            // apart, so the window clears before this sample counts.
            this.sampleCount = 0;
            this.startTime = 0L;
            this.minValue = Integer.MAX_VALUE;
            this.maxValue = Integer.MIN_VALUE;
        }

        this.lastTime = now;
        ++this.sampleCount;
        this.minValue = Math.min(this.minValue, delta);
        this.maxValue = Math.max(this.maxValue, delta);
        if (this.sampleCount % 50 == 0) {
            Locale locale = Locale.US;
            IntrinsicsJvm.report();
        }

        if (this.sampleCount % 500 == 0) {
            this.sampleCount = 0;
            this.startTime = 0L;
            this.minValue = Integer.MAX_VALUE;
            this.maxValue = Integer.MIN_VALUE;
        }

    }

    public void recordSince(long start) {
        this.record(SystemClock.elapsedRealtimeNanos() / 1000L - start);
    }

    @Override
    public void close() {
        // Example: start2 at 2,000,000 µs and close at 2,016,000 µs records a delta of 16,000.
        long start = this.startTime;
        if (start != 0L) {
            this.recordSince(start);
            return;
        }
        ErrorReporter.reportError("Did you forget to call start()?");
    }
}
