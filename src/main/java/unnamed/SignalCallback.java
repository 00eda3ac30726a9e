/*
 * Asynchronous transform step. Given a zzdny, it stores it in the shared renderers array, collects
 * four view signals from AdSignalSource into one JSON object and returns the future from the
 * zzdny's zzg call with the method name and that object. One method name also adds a click signal.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbui;
import com.google.android.gms.internal.ads.zzdny;
import com.google.android.gms.internal.ads.zzgcu;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCallback implements zzgcu {
    public final AdSignalSource adData;
    public final zzdny[] renderers;
    public final String methodName;

    public SignalCallback(AdSignalSource adData, zzdny[] rendererArray, String methodName) {
        this.adData = adData;
        this.renderers = rendererArray;
        this.methodName = methodName;
    }

    @Override // com.google.android.gms.internal.ads.zzgcu
    public final ResultFuture zza(Object input) throws JSONException {
        JSONObject clickSignal;
        zzdny renderer = (zzdny) input;
        // Writes into the caller-supplied array, so the input stays reachable through it after
        // this call. An empty array throws ArrayIndexOutOfBoundsException.
        this.renderers[0] = renderer;
        AdSignalSource ad_data = this.adData;
        Context context = ad_data.context;
        zzbui zzbuiVar = ad_data.adInfo;
        Map map = zzbuiVar.zzb;
        // The same map is passed as both map arguments.
        JSONObject assetViewSignal = SignalUtil.getAssetViewSignal(context, map, map, zzbuiVar.zza, null);
        JSONObject adViewSignal = SignalUtil.getAdViewSignal(ad_data.context, ad_data.adInfo.zza);
        JSONObject scrollViewSignal = SignalUtil.getScrollViewSignal(ad_data.adInfo.zza);
        JSONObject lockScreenSignal = SignalUtil.getLockScreenSignal(ad_data.context, ad_data.adInfo.zza);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("asset_view_signal", assetViewSignal);
        jSONObject.put("ad_view_signal", adViewSignal);
        jSONObject.put("scroll_view_signal", scrollViewSignal);
        jSONObject.put("lock_screen_signal", lockScreenSignal);
        String str = this.methodName;
        // Only this method name adds a click_signal, built from the stored click view and click
        // point. Any other name sends the four view signals alone.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(str)) {
            clickSignal = SignalUtil.getCustomRenderedClickSignal(null, ad_data.context, ad_data.clickView, ad_data.clickPoint);
            jSONObject.put("click_signal", clickSignal);
        }
        return renderer.zzg(str, jSONObject);
    }
}
