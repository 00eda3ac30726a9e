// Stand-in for ML Kit's telemetry encoder of OutputFormat (named only as OutputFormatEncoder): the shared instance the encoder config registers.
package unnamed;

public final class OutputFormatEncoder {
    public static final OutputFormatEncoder INSTANCE = new OutputFormatEncoder();

    private OutputFormatEncoder() {
    }
}
