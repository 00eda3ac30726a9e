// Stand-in for ExoPlayer's library-info strings (named only as ByteConstants).
package unnamed;

public final class ByteConstants {
    public static final String INFO = "ExoPlayerLib";
    public static final String tag = "ExoPlayerImpl";

    private ByteConstants() {
    }
}
