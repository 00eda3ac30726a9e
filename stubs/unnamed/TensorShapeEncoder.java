// Stand-in for ML Kit's telemetry encoder of TensorShape (named only as TensorShapeEncoder): the shared instance the encoder config registers.
package unnamed;

public final class TensorShapeEncoder {
    public static final TensorShapeEncoder INSTANCE = new TensorShapeEncoder();

    private TensorShapeEncoder() {
    }
}
