// Stand-in for play-services-ads' internal supplier zzgct: zza() makes the future ad value.
package com.google.android.gms.internal.ads;

import unnamed.FutureValue;

public interface zzgct {
    FutureValue zza();
}
