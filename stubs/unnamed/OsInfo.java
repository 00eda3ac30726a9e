// Stand-in for one of ML Kit's telemetry records (named only as OsInfo; registered with OsInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class OsInfo {
}
