// Stand-in for one of ML Kit's telemetry records (named only as ValidationResult; registered with ValidationResultEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ValidationResult {
}
