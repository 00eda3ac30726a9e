// Stand-in for one of ML Kit's telemetry records (named only as ObjectDetectorOptions; registered with ObjectDetectorOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ObjectDetectorOptions {
}
