// Stand-in for one of ML Kit's telemetry records (named only as SegmenterOptions; registered with SegmenterOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class SegmenterOptions {
}
