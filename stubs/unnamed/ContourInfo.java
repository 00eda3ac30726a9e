// Stand-in for one of ML Kit's telemetry records (named only as ContourInfo; registered with ContourInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ContourInfo {
}
