// Stand-in for one of ML Kit's telemetry records (named only as DocumentScanEvent; registered with DocumentScanEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DocumentScanEvent {
}
