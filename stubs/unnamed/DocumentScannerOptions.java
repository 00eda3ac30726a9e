// Stand-in for one of ML Kit's telemetry records (named only as DocumentScannerOptions; registered with DocumentScannerOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DocumentScannerOptions {
}
