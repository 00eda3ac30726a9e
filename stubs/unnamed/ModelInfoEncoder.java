// Stand-in for ML Kit's telemetry encoder of ModelInfo (named only as ModelInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ModelInfoEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    private ModelInfoEncoder() {
    }
}
