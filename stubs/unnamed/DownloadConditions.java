// Stand-in for one of ML Kit's telemetry records (named only as DownloadConditions; registered with DownloadConditionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DownloadConditions {
}
