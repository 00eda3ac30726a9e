// Stand-in for ML Kit's telemetry encoder of DigitalInkEvent (named only as DigitalInkEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DigitalInkEventEncoder {
    public static final DigitalInkEventEncoder INSTANCE = new DigitalInkEventEncoder();

    private DigitalInkEventEncoder() {
    }
}
