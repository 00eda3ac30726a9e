// Stand-in for Unity Ads' UnityAdsImplementation: b() answers a token request.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    /** Ads are not initialised here, so the token is null, as Unity reports before init. */
    public static void b(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
