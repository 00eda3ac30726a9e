// Stand-in for one of ML Kit's telemetry records (named only as LandmarkInfo; registered with LandmarkInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class LandmarkInfo {
}
