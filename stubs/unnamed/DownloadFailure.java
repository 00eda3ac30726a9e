// Stand-in for one of ML Kit's telemetry records (named only as DownloadFailure; registered with DownloadFailureEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DownloadFailure {
}
