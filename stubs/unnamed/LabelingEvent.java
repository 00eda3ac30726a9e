// Stand-in for one of ML Kit's telemetry records (named only as LabelingEvent; registered with LabelingEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class LabelingEvent {
}
