// Stand-in for ML Kit's telemetry encoder of InputFormat (named only as InputFormatEncoder): the shared instance the encoder config registers.
package unnamed;

public final class InputFormatEncoder {
    public static final InputFormatEncoder INSTANCE = new InputFormatEncoder();

    private InputFormatEncoder() {
    }
}
