// Stand-in for one of ML Kit's telemetry records (named only as SelfieSegmentationEvent; registered with SelfieSegmentationEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class SelfieSegmentationEvent {
}
