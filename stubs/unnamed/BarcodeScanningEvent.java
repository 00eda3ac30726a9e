// Stand-in for one of ML Kit's telemetry records (named only as BarcodeScanningEvent; registered with BarcodeScanningEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class BarcodeScanningEvent {
}
