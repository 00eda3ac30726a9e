// Stand-in for one of ML Kit's telemetry records (named only as RemoteModelInfo; registered with RemoteModelInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class RemoteModelInfo {
}
