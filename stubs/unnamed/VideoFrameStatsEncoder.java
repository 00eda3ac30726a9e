// Stand-in for ML Kit's telemetry encoder of VideoFrameStats (named only as VideoFrameStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class VideoFrameStatsEncoder {
    public static final VideoFrameStatsEncoder INSTANCE = new VideoFrameStatsEncoder();

    private VideoFrameStatsEncoder() {
    }
}
