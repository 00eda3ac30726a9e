// Stand-in for GMA's RewardedAd: load() hands out a plain ad that displays nothing; show() reports the
// ad shown, the reward (1 "reward") and the dismissal, in GMA's order, on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    /**
     * Unlike GMA, load never fails and ignores all its arguments, so no network request is made.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new PlainRewardedAd()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    private static final class PlainRewardedAd extends RewardedAd {
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            FullScreenContentCallback shown = callback;
            // onAdImpression is never called, unlike GMA, which reports an impression once the ad
            // is shown.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (shown != null) {
                    shown.onAdShowedFullScreenContent();
                }
                listener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                });
                if (shown != null) {
                    shown.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
