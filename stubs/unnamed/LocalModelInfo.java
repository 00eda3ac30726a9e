// Stand-in for one of ML Kit's telemetry records (named only as LocalModelInfo; registered with LocalModelInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class LocalModelInfo {
}
