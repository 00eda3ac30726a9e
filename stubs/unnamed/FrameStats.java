// Stand-in for one of ML Kit's telemetry records (named only as FrameStats; registered with FrameStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FrameStats {
}
