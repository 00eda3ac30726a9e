// Stand-in for ML Kit's telemetry encoder of BatchInfo (named only as BatchInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class BatchInfoEncoder {
    public static final BatchInfoEncoder INSTANCE = new BatchInfoEncoder();

    private BatchInfoEncoder() {
    }
}
