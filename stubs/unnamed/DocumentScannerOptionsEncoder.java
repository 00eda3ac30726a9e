// Stand-in for ML Kit's telemetry encoder of DocumentScannerOptions (named only as DocumentScannerOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DocumentScannerOptionsEncoder {
    public static final DocumentScannerOptionsEncoder INSTANCE = new DocumentScannerOptionsEncoder();

    private DocumentScannerOptionsEncoder() {
    }
}
