// Stand-in for ML Kit's telemetry encoder of OcrBlockInfo (named only as OcrBlockInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class OcrBlockInfoEncoder {
    public static final OcrBlockInfoEncoder INSTANCE = new OcrBlockInfoEncoder();

    private OcrBlockInfoEncoder() {
    }
}
