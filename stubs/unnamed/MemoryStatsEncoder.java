// Stand-in for ML Kit's telemetry encoder of MemoryStats (named only as MemoryStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class MemoryStatsEncoder {
    public static final MemoryStatsEncoder INSTANCE = new MemoryStatsEncoder();

    private MemoryStatsEncoder() {
    }
}
