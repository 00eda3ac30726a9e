// Stand-in for one of ML Kit's telemetry records (named only as NnapiInfo; registered with NnapiInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class NnapiInfo {
}
