/*
 * Groups a media source, an image decoder and an image cache, each assigned once in the
 * constructor and never changed.
 */
package unnamed;

public final class ServiceBundle {
    public final BaseMediaSource2 primary;

    public final ImageDecoder2 secondary;

    public final ImageCache tertiary;

    public ServiceBundle(BaseMediaSource2 primary, ImageDecoder2 secondary, ImageCache imageCache) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = imageCache;
    }
}
