// Stand-in for ML Kit's telemetry encoder of FaceMeshEvent (named only as FaceMeshEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FaceMeshEventEncoder {
    public static final FaceMeshEventEncoder INSTANCE = new FaceMeshEventEncoder();

    private FaceMeshEventEncoder() {
    }
}
