// Stand-in for androidx.core's DrawableKt (core-ktx): Drawable.toBitmap(width, height, config). A
// BitmapDrawable of the asked size and config hands back its own bitmap; anything else is drawn into
// a new bitmap of that size.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableKt {
    private DrawableKt() {
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            if (config == null || bitmap.getConfig() == config) {
                if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
                    return bitmap;
                }
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        }
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Drawable has no size: " + width + "x" + height);
        }
        Rect oldBounds = new Rect(drawable.getBounds());
        Bitmap bitmap = Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
