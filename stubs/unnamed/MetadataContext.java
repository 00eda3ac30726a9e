// Stand-in for firebase-crashlytics' UserMetadata (named only as MetadataContext): the store and session id.
package unnamed;

public class MetadataContext {
    public final Object store;
    public final String sessionId;

    public MetadataContext(Object store, String sessionId) {
        this.store = store;
        this.sessionId = sessionId;
    }
}
