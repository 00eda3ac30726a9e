// Stand-in for one of ML Kit's telemetry records (named only as ErrorDetails; registered with ErrorDetailsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ErrorDetails {
}
