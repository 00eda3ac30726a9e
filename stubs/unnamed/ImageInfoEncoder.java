// Stand-in for ML Kit's telemetry encoder of ImageInfo (named only as ImageInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ImageInfoEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    private ImageInfoEncoder() {
    }
}
