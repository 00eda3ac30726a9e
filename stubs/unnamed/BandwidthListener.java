// Stand-in for ExoPlayer's bandwidth meter network listener (named only as BandwidthListener).
package unnamed;

public class BandwidthListener {
    public final BandwidthEstimator meter;

    public BandwidthListener(BandwidthEstimator meter) {
        this.meter = meter;
    }
}
