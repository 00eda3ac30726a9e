// Stand-in for ML Kit's telemetry encoder of BatchResult (named only as BatchResultEncoder): the shared instance the encoder config registers.
package unnamed;

public final class BatchResultEncoder {
    public static final BatchResultEncoder INSTANCE = new BatchResultEncoder();

    private BatchResultEncoder() {
    }
}
