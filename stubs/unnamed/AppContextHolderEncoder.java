// Stand-in for ML Kit's telemetry encoder of AppContextHolder (named only as AppContextHolderEncoder): the shared instance the encoder config registers.
package unnamed;

public final class AppContextHolderEncoder {
    public static final AppContextHolderEncoder INSTANCE = new AppContextHolderEncoder();

    private AppContextHolderEncoder() {
    }
}
