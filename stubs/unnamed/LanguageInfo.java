// Stand-in for one of ML Kit's telemetry records (named only as LanguageInfo; registered with LanguageInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class LanguageInfo {
}
