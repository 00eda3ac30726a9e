// Stand-in for one of ML Kit's telemetry records (named only as PlatformInfo; registered with PlatformInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class PlatformInfo {
}
