// Stand-in for ML Kit's telemetry encoder of ThreadInfo (named only as ThreadInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ThreadInfoEncoder {
    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();

    private ThreadInfoEncoder() {
    }
}
