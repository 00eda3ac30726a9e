/*
 * Sends crash reports through a transport and tracks a load level between 0 and 100. Each call to
 * computeAvailability moves the level: it rises by one per elapsed interval while the bounded
 * executor queue is full, and falls by one per interval down to 0 otherwise. sendReport logs,
 * wraps the payload in an event keyed RequestKey.HIGHEST and hands it to the transport with a
 * SendCallback.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReportSender {
    private static final int MAX_LEVEL = 100;
    private static final int SAMPLE_RATE_UPDATE_INTERVAL = 2000;
    public final double backoffRate;
    public final long creationTimeMs;
    public int currentLevel;
    public final ThreadPoolExecutor executor;
    public final long intervalMs;
    public long lastUpdateTimeMs;
    public final ReportListener listener;
    public final ArrayBlockingQueue queue;
    public final int queueCapacity;
    public final double ratePerMinute;
    public final TransformerTask transport;

    public RateLimitedReportSender(final TransformerTask transport, final RateLimitConfig config, final ReportListener listener) {
        this.ratePerMinute = config.ratePerMinute;
        this.backoffRate = config.backoffRate;
        this.intervalMs = config.intervalSeconds * 1000L;
        this.transport = transport;
        this.listener = listener;
        this.creationTimeMs = SystemClock.elapsedRealtime();
        // ratePerMinute is truncated, so a rate below 1 gives capacity 0 and ArrayBlockingQueue
        // throws IllegalArgumentException.
        this.queueCapacity = (int) this.ratePerMinute;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        // One worker thread is fed by this bounded queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentLevel = 0;
        this.lastUpdateTimeMs = 0L;
    }

    public final int computeAvailability() {
        if (this.lastUpdateTimeMs == 0) {
            this.lastUpdateTimeMs = System.currentTimeMillis();
        }
        // An intervalMs of zero makes this division throw ArithmeticException; the first call sees
        // zero intervals because the timestamp was just set.
        int intervalsPassed = (int) ((System.currentTimeMillis() - this.lastUpdateTimeMs) / this.intervalMs);
        int queueSize = this.queue.size();
        int previousLevel = this.currentLevel;
        // For example level 3, two intervals passed and a queue that is not full give max(0, 1) =
        // 1.
        int valueToUse = queueSize == this.queueCapacity ? Math.min(MAX_LEVEL, previousLevel + intervalsPassed) : Math.max(0, previousLevel - intervalsPassed);

        // The timestamp resets only on a change, so shorter spans keep adding up until a whole
        // interval passes.
        if (this.currentLevel != valueToUse) {
            this.currentLevel = valueToUse;
            this.lastUpdateTimeMs = System.currentTimeMillis();
        }
        return valueToUse;
    }

    public final void sendReport(CrashReportData report, ResultTask taskCompletionSource) {
        String str = "Sending report through Google DataTransport: " + report.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // True only within 2000 ms of construction; the callback receives it.
        boolean shouldLetTimePass = SystemClock.elapsedRealtime() - this.creationTimeMs < SAMPLE_RATE_UPDATE_INTERVAL;

        ReportPayload payload = report.payload;
        TransportEvent transportEvent = new TransportEvent(payload, RequestKey.HIGHEST);

        SendCallback sendCallback = new SendCallback(this, taskCompletionSource, shouldLetTimePass, report);

        this.transport.transform(transportEvent, sendCallback);
    }
}
