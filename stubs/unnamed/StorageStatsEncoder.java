// Stand-in for ML Kit's telemetry encoder of StorageStats (named only as StorageStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class StorageStatsEncoder {
    public static final StorageStatsEncoder INSTANCE = new StorageStatsEncoder();

    private StorageStatsEncoder() {
    }
}
