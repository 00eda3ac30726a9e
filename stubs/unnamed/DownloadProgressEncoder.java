// Stand-in for ML Kit's telemetry encoder of DownloadProgress (named only as DownloadProgressEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DownloadProgressEncoder {
    public static final DownloadProgressEncoder INSTANCE = new DownloadProgressEncoder();

    private DownloadProgressEncoder() {
    }
}
