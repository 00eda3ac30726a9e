// Stand-in for one of ML Kit's telemetry records (named only as ThreadInfo; registered with ThreadInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ThreadInfo {
}
