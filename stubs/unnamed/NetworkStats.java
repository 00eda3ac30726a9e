// Stand-in for one of ML Kit's telemetry records (named only as NetworkStats; registered with NetworkStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class NetworkStats {
}
