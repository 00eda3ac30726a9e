// Stand-in for one of ML Kit's telemetry records (named only as FlagSnapshot; registered with FlagSnapshotEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FlagSnapshot {
}
