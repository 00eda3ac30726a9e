/*
 * Transformation that changes nothing: transform returns the given resource as is,
 * updateDiskCacheKey adds no bytes to the cache key, and one shared INSTANCE serves all callers.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final TypedProvider transform(Context context, TypedProvider resource, int i, int i2) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
