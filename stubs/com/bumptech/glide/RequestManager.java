// Stand-in for Glide's RequestManager: starts request builders for drawables (the default) or bitmaps.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * Unlike Glide's RequestManager, this one follows no lifecycle: its loads are not paused or
 * cleared when the activity or fragment stops.
 */
public class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context, Drawable.class);
    }

    public RequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return asDrawable().load(uri);
    }

    public RequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        return asDrawable().load(bitmap);
    }

    public RequestBuilder<Drawable> load(byte[] bytes) {
        return asDrawable().load(bytes);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }
}
