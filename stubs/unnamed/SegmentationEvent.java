// Stand-in for one of ML Kit's telemetry records (named only as SegmentationEvent; registered with SegmentationEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class SegmentationEvent {
}
