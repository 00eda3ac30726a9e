// Stand-in for ML Kit's telemetry encoder of FrameStats (named only as FrameStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FrameStatsEncoder {
    public static final FrameStatsEncoder INSTANCE = new FrameStatsEncoder();

    private FrameStatsEncoder() {
    }
}
