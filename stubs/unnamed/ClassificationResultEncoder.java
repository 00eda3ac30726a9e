// Stand-in for ML Kit's telemetry encoder of ClassificationResult (named only as ClassificationResultEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ClassificationResultEncoder {
    public static final ClassificationResultEncoder INSTANCE = new ClassificationResultEncoder();

    private ClassificationResultEncoder() {
    }
}
