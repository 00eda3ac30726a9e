// Stand-in for one of ML Kit's telemetry records (named only as BatchResult; registered with BatchResultEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class BatchResult {
}
