// Stand-in for ML Kit's telemetry encoder of NetworkStats (named only as NetworkStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class NetworkStatsEncoder {
    public static final NetworkStatsEncoder INSTANCE = new NetworkStatsEncoder();

    private NetworkStatsEncoder() {
    }
}
