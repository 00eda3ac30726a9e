// Stand-in for one of ML Kit's telemetry records (named only as ScriptInfo; registered with ScriptInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ScriptInfo {
}
