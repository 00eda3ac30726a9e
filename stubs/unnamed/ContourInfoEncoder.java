// Stand-in for ML Kit's telemetry encoder of ContourInfo (named only as ContourInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ContourInfoEncoder {
    public static final ContourInfoEncoder INSTANCE = new ContourInfoEncoder();

    private ContourInfoEncoder() {
    }
}
