/*
 * Requests ad bidding signals for interstitial, rewarded or banner formats through
 * QueryInfoGenerator. loadSignalForType picks a signal name from the format's ordinal and calls
 * loadSignal. loadSignal builds a request from the signals manager, wraps the callback and
 * listener in a ReportListener, and hands the request to the generator together with the matching
 * format type.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest$Builder;

public final class ScarSignalAdapter extends SignalAdapter {
    public SignalsManager signalsManager;

    @Override
    public final void loadSignal(Context context, String str, AdFormat adFormat, SignalCallback signalCallback, SignalListener signalListener) {
        // signalsManager must be set before any load, because it is used here without a null
        // check.
        AdRequest$Builder builder = this.signalsManager.createAdRequestBuilder();
        final AdRequestFactory adRequestFactory = new AdRequestFactory(builder);
        final ReportListener reportListener = new ReportListener(signalCallback, signalListener, 22, false);
        SignalRequest signalRequest = new SignalRequest(1);
        signalRequest.signalName = str;
        signalRequest.listener = reportListener;
        QueryInfoGenerator.generate(context, getAdFormat(adFormat), adRequestFactory, signalRequest);
    }

    @Override
    public final void loadSignalForType(Context context, AdFormat adFormat, SignalCallback signalCallback, SignalListener signalListener) {
        String str;
        int ordinal = adFormat.ordinal();
        if (ordinal == 0) {
            str = "gmaScarBiddingInterstitialSignal";
        } else if (ordinal == 1) {
            str = "gmaScarBiddingRewardedSignal";
        } else if (ordinal != 2) {
            // Ordinals beyond 2 get an empty signal name, which matches the UNKNOWN type that
            // getAdFormat returns for them.
            str = "";
        } else {
            str = "gmaScarBiddingBannerSignal";
        }
        loadSignal(context, str, adFormat, signalCallback, signalListener);
    }

    public final AdFormatType getAdFormat(AdFormat adFormat) {
        // Maps ordinals 0, 1 and 2 to interstitial, rewarded and banner, in the same order as the
        // names in loadSignalForType.
        int ordinal = adFormat.ordinal();
        if (ordinal == 0) {
            return AdFormatType.INTERSTITIAL;
        }
        if (ordinal == 1) {
            return AdFormatType.REWARDED;
        }
        if (ordinal != 2) {
            return AdFormatType.UNKNOWN;
        }
        return AdFormatType.BANNER;
    }
}
