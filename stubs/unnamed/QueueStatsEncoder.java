// Stand-in for ML Kit's telemetry encoder of QueueStats (named only as QueueStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class QueueStatsEncoder {
    public static final QueueStatsEncoder INSTANCE = new QueueStatsEncoder();

    private QueueStatsEncoder() {
    }
}
