// Stand-in for one of ML Kit's telemetry records (named only as FrameTimestamp; registered with FrameTimestampEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FrameTimestamp {
}
