// Stand-in for ML Kit's telemetry encoder of ScriptInfo (named only as ScriptInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ScriptInfoEncoder {
    public static final ScriptInfoEncoder INSTANCE = new ScriptInfoEncoder();

    private ScriptInfoEncoder() {
    }
}
