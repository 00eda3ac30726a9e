// Stand-in for one of ML Kit's telemetry records (named only as VideoFrameStats; registered with VideoFrameStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class VideoFrameStats {
}
