// Stand-in for ML Kit's telemetry encoder of UsageCounter (named only as UsageCounterEncoder): the shared instance the encoder config registers.
package unnamed;

public final class UsageCounterEncoder {
    public static final UsageCounterEncoder INSTANCE = new UsageCounterEncoder();

    private UsageCounterEncoder() {
    }
}
