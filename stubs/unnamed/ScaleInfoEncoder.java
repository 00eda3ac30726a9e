// Stand-in for ML Kit's telemetry encoder of ScaleInfo (named only as ScaleInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ScaleInfoEncoder {
    public static final ScaleInfoEncoder INSTANCE = new ScaleInfoEncoder();

    private ScaleInfoEncoder() {
    }
}
