// Stand-in for ML Kit's telemetry encoder of CustomModelEvent (named only as CustomModelEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class CustomModelEventEncoder {
    public static final CustomModelEventEncoder INSTANCE = new CustomModelEventEncoder();

    private CustomModelEventEncoder() {
    }
}
