// Stand-in for GMA's InterstitialAd implementation class zzbmz (the type the app's interstitial
// field has). The ad stand-ins never load an ad, so none is ever created.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class zzbmz extends InterstitialAd {
    private FullScreenContentCallback callback;

    private zzbmz() {
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
    }
}
