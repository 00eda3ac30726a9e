// Stand-in for ML Kit's telemetry encoder of DownloadFailure (named only as DownloadFailureEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DownloadFailureEncoder {
    public static final DownloadFailureEncoder INSTANCE = new DownloadFailureEncoder();

    private DownloadFailureEncoder() {
    }
}
