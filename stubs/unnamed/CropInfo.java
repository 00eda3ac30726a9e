// Stand-in for one of ML Kit's telemetry records (named only as CropInfo; registered with CropInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class CropInfo {
}
