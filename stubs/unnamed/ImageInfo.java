// Stand-in for one of ML Kit's telemetry records (named only as ImageInfo; registered with ImageInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ImageInfo {
}
