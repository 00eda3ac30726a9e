// Stand-in for ML Kit's telemetry encoder of SchedulerStats (named only as SchedulerStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class SchedulerStatsEncoder {
    public static final SchedulerStatsEncoder INSTANCE = new SchedulerStatsEncoder();

    private SchedulerStatsEncoder() {
    }
}
