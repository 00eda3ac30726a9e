/*
 * Static image-loading helpers. They resolve a size from a dimension spec and scale mode, close
 * streams while dropping checked exceptions, take a MIME type from a path's extension, and detect
 * file URIs whose first segment is android_asset. The bitmap config fields add RGBA_F16 and choose
 * HARDWARE only on API 26 and later.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.io.Closeable;
import java.util.ArrayList;

public abstract class ImageUtils {
    /**
     * Built from an empty list, where 20 is only the initial capacity, so the Headers2 receives a
     * zero-length array.
     */
    public static final Headers2 stringPool = new Headers2((String[]) new ArrayList(20).toArray(new String[0]));
    public static final Bitmap.Config[] allowedConfigs = Build.VERSION.SDK_INT >= 26 ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
    public static final Bitmap.Config defaultBitmapConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    public static final int getDimension(DimensionSpec dimensionSpec, ScaleMode scaleMode) {
        if (dimensionSpec instanceof PixelSizeSpec) {
            return ((PixelSizeSpec) dimensionSpec).pixelSize;
        }
        // Non-pixel specs resolve by scale mode: ordinal 0 yields Integer.MIN_VALUE, ordinal 1
        // yields Integer.MAX_VALUE, and any other ordinal reports a failure and returns 0.
        int ordinal = scaleMode.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal != 1) {
            ErrorReporter.fail();
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Runtime exceptions still propagate; only checked exceptions thrown by close are dropped.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String str) {
        if (str == null) {
            return null;
        }
        if (StringsKt.isBlank(str)) {
            return null;
        }
        // The fragment is cut first, then the query, then the last path segment and its text after
        // the last dot are taken. For example, "dir/photo.jpg?w=2#top" gives "jpg", and a name
        // with no dot gives an empty extension.
        String substringBefore = StringsKt.substringBefore$default(StringsKt.substringBefore$default(str, '#', null, 2, null), '?', null, 2, null);
        return mimeTypeMap.getMimeTypeFromExtension(StringsKt.substringAfterLast(StringsKt.substringAfterLast(substringBefore, '/', substringBefore), '.', ""));
    }

    public static final boolean isAssetUri(Uri uri) {
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual(CollectionsKt.firstOrNull(uri.getPathSegments()), "android_asset");
    }
}
