// Stand-in for ML Kit's telemetry encoder of LocalModelInfo (named only as LocalModelInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class LocalModelInfoEncoder {
    public static final LocalModelInfoEncoder INSTANCE = new LocalModelInfoEncoder();

    private LocalModelInfoEncoder() {
    }
}
