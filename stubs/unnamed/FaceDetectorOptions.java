// Stand-in for one of ML Kit's telemetry records (named only as FaceDetectorOptions; registered with FaceDetectorOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FaceDetectorOptions {
}
