// Stand-in for one of ML Kit's telemetry records (named only as SchedulerStats; registered with SchedulerStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class SchedulerStats {
}
