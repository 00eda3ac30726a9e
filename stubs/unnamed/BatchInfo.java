// Stand-in for one of ML Kit's telemetry records (named only as BatchInfo; registered with BatchInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class BatchInfo {
}
