/*
 * Creates the fetcher for one input kind, chosen by the type passed at construction. Uri types 0
 * and 3 and every other value accept only asset, content or android.resource URIs respectively and
 * return null otherwise. Types 1, 2 and 4 wrap a Bitmap, ByteBuffer or Drawable in BitmapFetcher,
 * and type 5 wraps a File. data must match the kind's class, or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class DataFetcherFactory implements FetcherFactory {
    public final int type;

    public DataFetcherFactory(int type) {
        this.type = type;
    }

    @Override
    public final DataFetcher create(Object data, ImageOptions options) {
        int i = this.type;
        switch (i) {
            case 0:
                Uri uri = (Uri) data;
                return ImageUtils.isAssetUri(uri) ? new UriFetcher(uri, options, 0) : null;
            case 1:
                return new BitmapFetcher((Bitmap) data, options, 0);
            case 2:
                return new BitmapFetcher((ByteBuffer) data, options, 1);
            case 3:
                Uri uri2 = (Uri) data;
                return Intrinsics.areEqual(uri2.getScheme(), "content") ? new UriFetcher(uri2, options, 1) : null;
            case 4:
                return new BitmapFetcher((Drawable) data, options, 2);
            case 5:
                return new FileFetcher((File) data);
            default:
                Uri uri3 = (Uri) data;
                return Intrinsics.areEqual(uri3.getScheme(), "android.resource") ? new UriFetcher(uri3, options, 2) : null;
        }
    }
}
