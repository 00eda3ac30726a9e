// Stand-in for ML Kit's telemetry encoder of EntityExtractorOptions (named only as EntityExtractorOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class EntityExtractorOptionsEncoder {
    public static final EntityExtractorOptionsEncoder INSTANCE = new EntityExtractorOptionsEncoder();

    private EntityExtractorOptionsEncoder() {
    }
}
