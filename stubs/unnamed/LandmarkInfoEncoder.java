// Stand-in for ML Kit's telemetry encoder of LandmarkInfo (named only as LandmarkInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class LandmarkInfoEncoder {
    public static final LandmarkInfoEncoder INSTANCE = new LandmarkInfoEncoder();

    private LandmarkInfoEncoder() {
    }
}
