// Stand-in for ML Kit's telemetry encoder of RemoteModelInfo (named only as RemoteModelInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class RemoteModelInfoEncoder {
    public static final RemoteModelInfoEncoder INSTANCE = new RemoteModelInfoEncoder();

    private RemoteModelInfoEncoder() {
    }
}
