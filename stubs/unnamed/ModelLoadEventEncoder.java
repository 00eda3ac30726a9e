// Stand-in for ML Kit's telemetry encoder of ModelLoadEvent (named only as ModelLoadEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ModelLoadEventEncoder {
    public static final ModelLoadEventEncoder INSTANCE = new ModelLoadEventEncoder();

    private ModelLoadEventEncoder() {
    }
}
