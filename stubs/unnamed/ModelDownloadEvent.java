// Stand-in for one of ML Kit's telemetry records (named only as ModelDownloadEvent; registered with ModelDownloadEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ModelDownloadEvent {
}
