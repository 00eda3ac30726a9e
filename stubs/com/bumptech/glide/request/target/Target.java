// Stand-in for Glide's Target: what receives a loaded resource (an ImageView or a future).
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public interface Target<R> {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    default void onResourceReady(R resource) {
    }

    default void onLoadFailed(Drawable errorDrawable) {
    }
}
