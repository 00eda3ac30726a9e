// Stand-in for one of ML Kit's telemetry records (named only as InferenceEvent; registered with InferenceEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class InferenceEvent {
}
