// Stand-in for one of ML Kit's telemetry records (named only as DetectionResult; registered with DetectionResultEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DetectionResult {
}
