// Stand-in for ML Kit's telemetry encoder of CustomModelOptions (named only as CustomModelOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class CustomModelOptionsEncoder {
    public static final CustomModelOptionsEncoder INSTANCE = new CustomModelOptionsEncoder();

    private CustomModelOptionsEncoder() {
    }
}
