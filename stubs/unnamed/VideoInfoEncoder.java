// Stand-in for ML Kit's telemetry encoder of VideoInfo (named only as VideoInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class VideoInfoEncoder {
    public static final VideoInfoEncoder INSTANCE = new VideoInfoEncoder();

    private VideoInfoEncoder() {
    }
}
