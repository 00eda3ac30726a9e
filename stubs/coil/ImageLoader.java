// Stand-in for Coil's ImageLoader (2.x): here only its disk cache, opened lazily in
// <cacheDir>/image_cache as Coil's default loader does.
package coil;

import android.content.Context;

import java.io.File;

import coil.disk.DiskCache;

public class ImageLoader {
    private final Context context;
    private DiskCache diskCache;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public synchronized DiskCache getDiskCache() {
        if (diskCache == null) {
            diskCache = new DiskCache(new File(context.getCacheDir(), "image_cache"));
        }
        return diskCache;
    }
}
