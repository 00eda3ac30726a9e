package unnamed;

/**
 * Process-wide slot for a bitmap handed to the full image screen without an intent extra (a bitmap
 * may be too large for one). FullImageActivity shows it when no stored image matches "imageId".
 */
public final class SharedImageHolder {
    public static final SharedImageHolder sharedImageHolder = new SharedImageHolder();

    // The shared Bitmap, or null when none is waiting.
    public volatile Object value;
}
