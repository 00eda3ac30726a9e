// Stand-in for one of ML Kit's telemetry records (named only as DownloadProgress; registered with DownloadProgressEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DownloadProgress {
}
