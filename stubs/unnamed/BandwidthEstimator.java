// Stand-in for ExoPlayer's DefaultBandwidthMeter (named only as BandwidthEstimator).
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BandwidthEstimator {
    public final Context context;
    public final boolean resetOnNetworkChange;
    public final Object clock = new Object();
    public final SlidingPercentile percentile = new SlidingPercentile();
    public final List<long[]> reportedSamples = new ArrayList<>();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedTimeMs;

    public BandwidthEstimator(Context context, boolean resetOnNetworkChange) {
        this.context = context;
        this.resetOnNetworkChange = resetOnNetworkChange;
    }

    /** ExoPlayer's default initial estimate for a network type, in bits per second. */
    public long initialEstimate(int networkType) {
        // Fixed per type and ignores countryCode; DefaultBandwidthMeter also picks its initial
        // estimate by country.
        switch (networkType) {
            case 2: return 1_000_000L;   // WIFI
            case 3: return 50_000L;      // 2G
            case 4: return 300_000L;     // 3G
            case 5: return 1_000_000L;   // 4G
            case 9: return 3_000_000L;   // 5G
            default: return 1_000_000L;
        }
    }

    /**
     * Only records the sample; no listener is notified.
     */
    public void notifySample(int elapsedMs, long bytes, long bitrate) {
        reportedSamples.add(new long[]{elapsedMs, bytes, bitrate});
    }
}
