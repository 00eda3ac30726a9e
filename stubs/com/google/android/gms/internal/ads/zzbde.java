// Stand-in for play-services-ads' flag registry zzbde: the flag keys the app's launcher reads, and zza(context),
// which loads the flags (nothing to load here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbde {
    public static final Object zznx = "gads:use_logged_start";
    public static final Object zzeQ = "gads:custom_tabs_opt_out";
    public static final Object zzeP = "gads:custom_tabs";

    private zzbde() {
    }

    public static void zza(Context context) {
    }
}
