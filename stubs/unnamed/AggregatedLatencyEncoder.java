// Stand-in for ML Kit's telemetry encoder of AggregatedLatency (named only as AggregatedLatencyEncoder): the shared instance the encoder config registers.
package unnamed;

public final class AggregatedLatencyEncoder {
    public static final AggregatedLatencyEncoder INSTANCE = new AggregatedLatencyEncoder();

    private AggregatedLatencyEncoder() {
    }
}
