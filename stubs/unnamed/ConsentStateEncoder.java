// Stand-in for ML Kit's telemetry encoder of ConsentState (named only as ConsentStateEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ConsentStateEncoder {
    public static final ConsentStateEncoder INSTANCE = new ConsentStateEncoder();

    private ConsentStateEncoder() {
    }
}
