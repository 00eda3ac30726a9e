// Stand-in for one of ML Kit's telemetry records (named only as FaceDetectionEvent; registered with FaceDetectionEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FaceDetectionEvent {
}
