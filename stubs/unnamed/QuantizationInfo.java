// Stand-in for one of ML Kit's telemetry records (named only as QuantizationInfo; registered with QuantizationInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class QuantizationInfo {
}
