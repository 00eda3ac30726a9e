// Stand-in for one of ML Kit's telemetry records (named only as EntityExtractionEvent; registered with EntityExtractionEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class EntityExtractionEvent {
}
