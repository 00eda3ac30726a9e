// Stand-in for ML Kit's telemetry encoder of CropInfo (named only as CropInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class CropInfoEncoder {
    public static final CropInfoEncoder INSTANCE = new CropInfoEncoder();

    private CropInfoEncoder() {
    }
}
