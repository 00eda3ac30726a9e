// Stand-in for one of ML Kit's telemetry records (named only as ClassificationResult; registered with ClassificationResultEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ClassificationResult {
}
