// Stand-in for ML Kit's telemetry encoder of BoundingBoxInfo (named only as BoundingBoxInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class BoundingBoxInfoEncoder {
    public static final BoundingBoxInfoEncoder INSTANCE = new BoundingBoxInfoEncoder();

    private BoundingBoxInfoEncoder() {
    }
}
