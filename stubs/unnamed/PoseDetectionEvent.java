// Stand-in for one of ML Kit's telemetry records (named only as PoseDetectionEvent; registered with PoseDetectionEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class PoseDetectionEvent {
}
