// Stand-in for one of ML Kit's telemetry records (named only as SubjectSegmentationEvent; registered with SubjectSegmentationEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class SubjectSegmentationEvent {
}
