// Stand-in for ML Kit's telemetry encoder of AggregatedInferences (named only as AggregatedInferencesEncoder): the shared instance the encoder config registers.
package unnamed;

public final class AggregatedInferencesEncoder {
    public static final AggregatedInferencesEncoder INSTANCE = new AggregatedInferencesEncoder();

    private AggregatedInferencesEncoder() {
    }
}
