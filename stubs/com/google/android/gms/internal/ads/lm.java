// Stand-in for GMA's app-open load listener wrapper (lm): holds the app's AppOpenAdLoadCallback
// and ad unit id; a(error) reports a failed load to the callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class lm {
    private final AppOpenAd.AppOpenAdLoadCallback callback;
    private final String adUnitId;

    public lm(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void a(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
