// Stand-in for one of ML Kit's telemetry records (named only as InputFormat; registered with InputFormatEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class InputFormat {
}
