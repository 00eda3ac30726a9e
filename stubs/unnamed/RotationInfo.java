// Stand-in for one of ML Kit's telemetry records (named only as RotationInfo; registered with RotationInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class RotationInfo {
}
