// Stand-in for ML Kit's telemetry encoder of AudioFrameStats (named only as AudioFrameStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class AudioFrameStatsEncoder {
    public static final AudioFrameStatsEncoder INSTANCE = new AudioFrameStatsEncoder();

    private AudioFrameStatsEncoder() {
    }
}
