/*
 * Forwards ad lifecycle callbacks to an owner chosen by the type code given at construction: 0
 * casts target to InterstitialAdManager, 1 to NativeAdHolder and 2 to BannerAdSlot. For native and
 * banner owners, each event runs the base handling and then goes to the owner's own listener. For
 * type 0, only load success and load failure do extra work: they show or drop the held view and
 * log an analytics event. Type 0's other events reach only the base class. In the load and failure
 * handlers, any code other than 0 or 1 takes the banner branch. A target of the wrong class makes
 * the cast throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.ChatGPTApplication;

import java.util.Date;

public final class AdListenerWrapper extends AdListenerBase {
    /**
     * Chooses the owner class and the branch in every callback; it is final, so it never changes
     * for this wrapper.
     */
    public final int type;
    /**
     * Owner whose listener or view state the callbacks change; it is cast on each call according
     * to type.
     */
    public final Object target;

    public AdListenerWrapper(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        int type = this.type;
        Object owner = this.target;
        // Type 0 and any unknown code get only the base behaviour here; the same split holds for
        // close, impression and open.
        switch (type) {
            case 1: {
                // The base class runs before the owner's listener is told, the same order used by
                // every relayed event.
                super.onAdClicked();
                ((NativeAdHolder) owner).listener.onAdClicked();
                break;
            }
            case 2: {
                super.onAdClicked();
                ((BannerAdSlot) owner).listener.onAdClicked();
                break;
            }
            default: {
                super.onAdClicked();
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        int type = this.type;
        Object owner = this.target;
        switch (type) {
            case 1: {
                super.onAdClosed();
                ((NativeAdHolder) owner).listener.onAdClosed();
                break;
            }
            case 2: {
                super.onAdClosed();
                ((BannerAdSlot) owner).listener.onAdClosed();
                break;
            }
            default: {
                super.onAdClosed();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(gq2 adError) {
        int type = this.type;
        Object owner = this.target;
        // Unlike the relay callbacks, any type other than 0 or 1 falls to the banner branch, so a
        // wrong code casts the target to BannerAdSlot here.
        switch (type) {
            case 0: {
                ((InterstitialAdManager) owner).adHolder = null;
                // The event name is capped at 40 characters; this 22-character name passes through
                // whole.
                String s = "zz_admob_banner_failed".substring(0, Math.min(40, 22));
                Bundle bundle = new Bundle();
                ChatGPTApplication application = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                // A null analytics field throws UninitializedPropertyAccessException instead of
                // logging; the throw null after it is never reached, because that call always
                // throws.
                if(firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }

                // Logs with an empty Bundle, so the event carries no parameters.
                firebaseAnalytics.delegate.logEvent(bundle, null, s, false);
                return;
            }
            case 1: {
                AdContainerHolder container = ((NativeAdHolder) owner).container;
                ViewGroup parentView = container.parentView;
                // The failed view is detached only when both parent and view exist; if either is
                // null, removal is skipped but the listener is still told.
                if(parentView != null) {
                    AdHolder adView = container.adView;
                    if(adView != null) {
                        parentView.removeView(adView);
                    }
                }

                ((NativeAdHolder) owner).listener.onAdFailedToLoad(adError.a, adError.b);
                return;
            }
            default: {
                AdContainerSlot container = ((BannerAdSlot) owner).container;
                ViewGroup parentView = container.parentView;
                if(parentView != null) {
                    AdHolder adView = container.adView;
                    if(adView != null) {
                        parentView.removeView(adView);
                    }
                }

                ((BannerAdSlot) owner).listener.onAdFailedToLoad(adError.a, adError.b);
            }
        }
    }

    @Override
    public void onAdImpression() {
        int type = this.type;
        Object owner = this.target;
        switch (type) {
            case 1: {
                super.onAdImpression();
                ((NativeAdHolder) owner).listener.onAdImpression();
                break;
            }
            case 2: {
                super.onAdImpression();
                ((BannerAdSlot) owner).listener.onAdImpression();
                break;
            }
            default: {
                super.onAdImpression();
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        String s;
        int type = this.type;
        Object owner = this.target;
        switch (type) {
            case 0: {
                InterstitialAdManager manager = (InterstitialAdManager) owner;
                // A null holder, as left by an earlier failure, skips the visibility change, but
                // the time is still stamped and the event still logged.
                View adHolder = manager.adHolder;
                if(adHolder != null) {
                    // 0 is View.VISIBLE.
                    adHolder.setVisibility(0);
                }

                // Stamps the moment of this successful load on the manager.
                manager.lastLoadTime = new Date();
                // At 20 characters, this name is under the 40-character cap and stays whole.
                s = "zz_loaded_banner_ads".substring(0, Math.min(40, 20));
                Bundle bundle = new Bundle();
                ChatGPTApplication application = ChatGPTApplication.instance;
                FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
                if(firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }

                firebaseAnalytics.delegate.logEvent(bundle, null, s, false);
                return;
            }
            case 1: {
                super.onAdLoaded();
                ((NativeAdHolder) owner).listener.onAdLoaded();
                return;
            }
            default: {
                super.onAdLoaded();
                ((BannerAdSlot) owner).listener.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdOpened() {
        int type = this.type;
        Object owner = this.target;
        switch (type) {
            case 1: {
                super.onAdOpened();
                ((NativeAdHolder) owner).listener.onAdOpened();
                break;
            }
            case 2: {
                super.onAdOpened();
                ((BannerAdSlot) owner).listener.onAdOpened();
                break;
            }
            default: {
                super.onAdOpened();
                break;
            }
        }
    }
}
