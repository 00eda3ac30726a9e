// Stand-in for ML Kit's telemetry encoder of CollectionUtils (named only as CollectionUtilsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class CollectionUtilsEncoder {
    public static final CollectionUtilsEncoder INSTANCE = new CollectionUtilsEncoder();

    private CollectionUtilsEncoder() {
    }
}
