/*
 * Turns a Drawable into a Bitmap sized for a requested ImageSize and ScaleMode. A BitmapDrawable
 * whose bitmap already has the wanted config is returned as is, either when inexact size is
 * allowed or when the size multiplier is exactly 1.0. Any other case draws the mutated drawable
 * into a newly created bitmap. The drawable's bounds are set only for that draw and are restored
 * afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableConverter {
  public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config,
                                        ImageSize size, ScaleMode scale, boolean allowInexactSize) {
    if (drawable instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      // A null or invalid config resolves to ARGB_8888, and the bitmap is reused only when its own
      // config equals that resolved value.
      if (bitmap.getConfig() == (config != null && !BitmapConfigs.isInvalid(config) ? config : Bitmap.Config.ARGB_8888)) {
        if (allowInexactSize) {
          return bitmap;
        } else {
          int bitmapWidth = bitmap.getWidth();
          int bitmapHeight = bitmap.getHeight();
          // ORIGINAL keeps the bitmap's own dimensions, while any other size asks
          // ImageUtils.getDimension for the target dimension under the given scale.
          int srcWidth = Intrinsics.areEqual(size, ImageSize.ORIGINAL) ? bitmap.getWidth() :
                  ImageUtils.getDimension(size.width, scale);
          int srcHeight = Intrinsics.areEqual(size, ImageSize.ORIGINAL) ? bitmap.getHeight() :
                  ImageUtils.getDimension(size.height, scale);

          double scaleFactor = SizeMath.computeSizeMultiplier(bitmapWidth, bitmapHeight, srcWidth, srcHeight, scale);
          // A multiplier of exactly 1.0 means no rescale is needed, so the same bitmap object is
          // handed back.
          if (scaleFactor == 1.0) {
            return bitmap;
          }
        }
      }
    }

    // Everything from here works on the mutated drawable, so state changed while drawing is not
    // applied to state shared with other drawables.
    drawable = drawable.mutate();

    // touches the shared config table so that it is initialized
    Bitmap.Config[] allowedConfigs = ImageUtils.allowedConfigs;
    BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
    BitmapDrawable bitmapDrawable2 = null;
    if (bitmapDrawable != null) {
      Bitmap bitmap2 = bitmapDrawable.getBitmap();
      if (bitmap2 != null) {
        bitmapDrawable2 = bitmapDrawable;
      }
    }

    // A BitmapDrawable with a non-null bitmap is measured by that bitmap, and any other drawable
    // by its intrinsic width, which can be non-positive (for example -1 for a plain colour), in
    // which case 512 is used.
    int intrinsicWidth = bitmapDrawable2 != null ? bitmapDrawable2.getBitmap().getWidth() :
            drawable.getIntrinsicWidth();
    int width = intrinsicWidth > 0 ? intrinsicWidth : 512;

    BitmapDrawable bitmapDrawable3 = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
    BitmapDrawable bitmapDrawable4 = null;
    if (bitmapDrawable3 != null) {
      Bitmap bitmap3 = bitmapDrawable3.getBitmap();
      if (bitmap3 != null) {
        bitmapDrawable4 = bitmapDrawable3;
      }
    }

    int intrinsicHeight = bitmapDrawable4 != null ? bitmapDrawable4.getBitmap().getHeight() :
            drawable.getIntrinsicHeight();
    // Despite its name, width2 holds the height, falling back to 512 in the same way.
    int width2 = intrinsicHeight > 0 ? intrinsicHeight : 512;

    int srcWidth = Intrinsics.areEqual(size, ImageSize.ORIGINAL) ? width : ImageUtils.getDimension(size.width, scale);
    int srcHeight = Intrinsics.areEqual(size, ImageSize.ORIGINAL) ? width2 : ImageUtils.getDimension(size.height, scale);

    double l = SizeMath.computeSizeMultiplier(width, width2, srcWidth, srcHeight, scale);

    // Output size is source size times multiplier, rounded, so a 512 by 512 fallback with a
    // multiplier of 0.5 becomes 256 by 256.
    int left = Rounding.roundToInt(width * l);
    int top = Rounding.roundToInt(width2 * l);

    Bitmap.Config safeConfig = config == null || BitmapConfigs.isInvalid(config) ?
            Bitmap.Config.ARGB_8888 : config;

    Bitmap newBitmap = Bitmap.createBitmap(left, top, safeConfig);

    // Bounds are saved because setBounds below changes state the caller can see, and they are put
    // back after drawing.
    Rect originalBounds = drawable.getBounds();
    int originalLeft = originalBounds.left;
    int originalTop = originalBounds.top;
    int originalRight = originalBounds.right;
    int originalBottom = originalBounds.bottom;

    // Bounds matching the new bitmap make the drawable fill the whole canvas from its top-left
    // corner.
    drawable.setBounds(0, 0, left, top);
    drawable.draw(new Canvas(newBitmap));
    drawable.setBounds(originalLeft, originalTop, originalRight, originalBottom);

    return newBitmap;
  }
}
