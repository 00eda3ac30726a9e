// Stand-in for one of ML Kit's telemetry records (named only as AppInfo; registered with AppInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class AppInfo {
}
