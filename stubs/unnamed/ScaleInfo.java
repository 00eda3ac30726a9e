// Stand-in for one of ML Kit's telemetry records (named only as ScaleInfo; registered with ScaleInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ScaleInfo {
}
