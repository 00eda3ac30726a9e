// Stand-in for one of ML Kit's telemetry records (named only as LocaleInfo; registered with LocaleInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class LocaleInfo {
}
