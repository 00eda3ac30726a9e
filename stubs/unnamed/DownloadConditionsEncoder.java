// Stand-in for ML Kit's telemetry encoder of DownloadConditions (named only as DownloadConditionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DownloadConditionsEncoder {
    public static final DownloadConditionsEncoder INSTANCE = new DownloadConditionsEncoder();

    private DownloadConditionsEncoder() {
    }
}
