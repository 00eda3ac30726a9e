// Stand-in for one of ML Kit's telemetry records (named only as QueueStats; registered with QueueStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class QueueStats {
}
