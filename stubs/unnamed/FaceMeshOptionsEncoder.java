// Stand-in for ML Kit's telemetry encoder of FaceMeshOptions (named only as FaceMeshOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FaceMeshOptionsEncoder {
    public static final FaceMeshOptionsEncoder INSTANCE = new FaceMeshOptionsEncoder();

    private FaceMeshOptionsEncoder() {
    }
}
