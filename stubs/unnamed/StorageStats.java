// Stand-in for one of ML Kit's telemetry records (named only as StorageStats; registered with StorageStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class StorageStats {
}
