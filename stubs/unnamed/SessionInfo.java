// Stand-in for one of ML Kit's telemetry records (named only as SessionInfo; registered with SessionInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class SessionInfo {
}
