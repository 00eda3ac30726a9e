// Stand-in for one of ML Kit's telemetry records (named only as AudioFrameStats; registered with AudioFrameStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class AudioFrameStats {
}
