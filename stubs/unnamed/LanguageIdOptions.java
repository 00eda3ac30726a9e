// Stand-in for one of ML Kit's telemetry records (named only as LanguageIdOptions; registered with LanguageIdOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class LanguageIdOptions {
}
