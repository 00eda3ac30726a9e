// Stand-in for one of ML Kit's telemetry records (named only as AudioInfo; registered with AudioInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class AudioInfo {
}
