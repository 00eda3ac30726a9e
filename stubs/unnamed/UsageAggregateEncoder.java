// Stand-in for ML Kit's telemetry encoder of UsageAggregate (named only as UsageAggregateEncoder): the shared instance the encoder config registers.
package unnamed;

public final class UsageAggregateEncoder {
    public static final UsageAggregateEncoder INSTANCE = new UsageAggregateEncoder();

    private UsageAggregateEncoder() {
    }
}
