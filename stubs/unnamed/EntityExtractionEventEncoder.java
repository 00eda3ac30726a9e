// Stand-in for ML Kit's telemetry encoder of EntityExtractionEvent (named only as EntityExtractionEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class EntityExtractionEventEncoder {
    public static final EntityExtractionEventEncoder INSTANCE = new EntityExtractionEventEncoder();

    private EntityExtractionEventEncoder() {
    }
}
