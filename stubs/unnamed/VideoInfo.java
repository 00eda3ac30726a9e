// Stand-in for one of ML Kit's telemetry records (named only as VideoInfo; registered with VideoInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class VideoInfo {
}
