/*
 * Loads a Lottie composition from a raw resource for the given view's context, passing a cache key
 * or none depending on the view's m flag.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final /* synthetic */ LottieAnimationView animationView;
    public final /* synthetic */ int resId;
    public LottieCompositionCallable(LottieAnimationView lottieAnimationView, int i) {
        this.animationView = lottieAnimationView;
        this.resId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.animationView;
        // When m is false the load gets a null cache key. Otherwise the key comes from
        // rawResCacheKey for the same resource id and context. Either way the loader's result is
        // returned unchanged.
        if (!lottieAnimationView.m) {
            return LottieCompositionLoader.loadFromRawRes(lottieAnimationView.getContext(), this.resId, null);
        }
        Context context = lottieAnimationView.getContext();
        int i = this.resId;
        return LottieCompositionLoader.loadFromRawRes(context, i, LottieCompositionLoader.rawResCacheKey(i, context));
    }
}
