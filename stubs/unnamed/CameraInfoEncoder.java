// Stand-in for ML Kit's telemetry encoder of CameraInfo (named only as CameraInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class CameraInfoEncoder {
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    private CameraInfoEncoder() {
    }
}
