// Stand-in for ML Kit's telemetry encoder of SessionInfo (named only as SessionInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class SessionInfoEncoder {
    public static final SessionInfoEncoder INSTANCE = new SessionInfoEncoder();

    private SessionInfoEncoder() {
    }
}
