// Stand-in for one of ML Kit's telemetry records (named only as OutputFormat; registered with OutputFormatEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class OutputFormat {
}
