// Stand-in for ML Kit's telemetry encoder of PermissionState (named only as PermissionStateEncoder): the shared instance the encoder config registers.
package unnamed;

public final class PermissionStateEncoder {
    public static final PermissionStateEncoder INSTANCE = new PermissionStateEncoder();

    private PermissionStateEncoder() {
    }
}
