// Stand-in for ML Kit's telemetry encoder of ModelDownloadEvent (named only as ModelDownloadEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ModelDownloadEventEncoder {
    public static final ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();

    private ModelDownloadEventEncoder() {
    }
}
