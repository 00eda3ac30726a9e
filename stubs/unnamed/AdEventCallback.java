// Stand-in for play-services-ads' MediationNativeAdCallback (named only as AdEventCallback).
package unnamed;

public interface AdEventCallback {
    void reportAdClicked();

    void reportAdImpression();
}
