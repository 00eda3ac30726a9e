// Stand-in for ML Kit's telemetry encoder of AggregatedErrors (named only as AggregatedErrorsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class AggregatedErrorsEncoder {
    public static final AggregatedErrorsEncoder INSTANCE = new AggregatedErrorsEncoder();

    private AggregatedErrorsEncoder() {
    }
}
