// Stand-in for one of ML Kit's telemetry records (named only as StreamInfo; registered with StreamInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class StreamInfo {
}
