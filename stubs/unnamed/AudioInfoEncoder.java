// Stand-in for ML Kit's telemetry encoder of AudioInfo (named only as AudioInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class AudioInfoEncoder {
    public static final AudioInfoEncoder INSTANCE = new AudioInfoEncoder();

    private AudioInfoEncoder() {
    }
}
