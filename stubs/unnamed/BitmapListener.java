// Stand-in for an image library's bitmap callback, named only by this alias.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapListener {
    boolean isEnabled();

    void onBitmapLoaded(ImageHolder holder, Bitmap bitmap);
}
