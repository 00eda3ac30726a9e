// Stand-in for one of ML Kit's telemetry records (named only as BarcodeScannerOptions; registered with BarcodeScannerOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class BarcodeScannerOptions {
}
