// Stand-in for ML Kit's telemetry encoder of LatencyStats (named only as LatencyStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class LatencyStatsEncoder {
    public static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();

    private LatencyStatsEncoder() {
    }
}
