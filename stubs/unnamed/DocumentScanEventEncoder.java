// Stand-in for ML Kit's telemetry encoder of DocumentScanEvent (named only as DocumentScanEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DocumentScanEventEncoder {
    public static final DocumentScanEventEncoder INSTANCE = new DocumentScanEventEncoder();

    private DocumentScanEventEncoder() {
    }
}
