// Stand-in for ML Kit's telemetry encoder of AppInfo (named only as AppInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class AppInfoEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    private AppInfoEncoder() {
    }
}
