// Stand-in for one of ML Kit's telemetry records (named only as MemoryStats; registered with MemoryStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class MemoryStats {
}
