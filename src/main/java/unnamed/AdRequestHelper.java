/*
 * Starts an ad load for a context, format and request. The load is either queued on
 * ThreadPools.executor as an AdLoadTask or run at once through zzbuh. Instances only keep the
 * ConsentFailureCallback given to the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbde;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbuh;

public final class AdRequestHelper {
    public final ConsentFailureCallback config;

    public AdRequestHelper(ConsentFailureCallback config) {
        this.config = config;
    }

    public static void load(Context context, AdFormatType adFormatType, AdRequestFactory adRequestFactory, AdLoadCallback adLoadCallback) {
        zzbcv zzbcvVar;
        zzbde.zza(context);
        // Both flags must read true to take the executor path. If either is false, load builds
        // zzbuh with the factory's request and calls it on the current thread.
        if (((Boolean) zzbfc.zzj.zze()).booleanValue()) {
            zzbcvVar = zzbde.zzlE;
            if (((Boolean) FlagsHolder.flags.values.zzb(zzbcvVar)).booleanValue()) {
                ThreadPools.executor.execute(new AdLoadTask(context, adFormatType, adRequestFactory, adLoadCallback, 9, false));
                return;
            }
        }
        new zzbuh(context, adFormatType, adRequestFactory.request, null).zzb(adLoadCallback);
    }
}
