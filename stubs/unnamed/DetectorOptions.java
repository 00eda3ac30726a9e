// Stand-in for one of ML Kit's telemetry records (named only as DetectorOptions; registered with DetectorOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DetectorOptions {
}
