// Stand-in for ML Kit's telemetry encoder of OsInfo (named only as OsInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class OsInfoEncoder {
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();

    private OsInfoEncoder() {
    }
}
