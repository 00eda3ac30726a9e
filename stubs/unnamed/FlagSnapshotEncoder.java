// Stand-in for ML Kit's telemetry encoder of FlagSnapshot (named only as FlagSnapshotEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FlagSnapshotEncoder {
    public static final FlagSnapshotEncoder INSTANCE = new FlagSnapshotEncoder();

    private FlagSnapshotEncoder() {
    }
}
