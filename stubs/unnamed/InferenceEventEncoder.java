// Stand-in for ML Kit's telemetry encoder of InferenceEvent (named only as InferenceEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class InferenceEventEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    private InferenceEventEncoder() {
    }
}
