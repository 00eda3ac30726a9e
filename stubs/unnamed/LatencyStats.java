// Stand-in for one of ML Kit's telemetry records (named only as LatencyStats; registered with LatencyStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class LatencyStats {
}
