// Stand-in for ML Kit's telemetry encoder of TensorInfo (named only as TensorInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class TensorInfoEncoder {
    public static final TensorInfoEncoder INSTANCE = new TensorInfoEncoder();

    private TensorInfoEncoder() {
    }
}
