// Stand-in for one of ML Kit's telemetry records (named only as CameraInfo; registered with CameraInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class CameraInfo {
}
