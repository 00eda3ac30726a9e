// Stand-in for one of ML Kit's telemetry records (named only as ObjectDetectionEvent; registered with ObjectDetectionEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ObjectDetectionEvent {
}
