// Stand-in for one of ML Kit's telemetry records (named only as PoseDetectorOptions; registered with PoseDetectorOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class PoseDetectorOptions {
}
