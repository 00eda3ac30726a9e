// Stand-in for play-services-ads' signal/request builder (named only as BannerAdLoader).
package unnamed;

import android.os.Bundle;

public class BannerAdLoader {
    public final Object adContext;

    public BannerAdLoader(Object adContext) {
        this.adContext = adContext;
    }

    /** Ads load nothing here: the request completes with an empty value. */
    public FutureValue createRequest(Object context, Object adSize, String format, Object adUnit, Object extras,
                                     int count, Object info, Bundle variables, Object options) {
        return new FutureValue();
    }
}
