// Stand-in for ML Kit's telemetry encoder of RotationInfo (named only as RotationInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class RotationInfoEncoder {
    public static final RotationInfoEncoder INSTANCE = new RotationInfoEncoder();

    private RotationInfoEncoder() {
    }
}
