// Stand-in for GMA's flag registry (ar): b(context) initializes the flags (nothing to do here);
// B8 = the flag that routes app-open loading through a background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ar {
    public static final qq B8 = new qq("gads:app_open_load_on_background_thread", false);

    private ar() {
    }

    public static void b(Context context) {
    }
}
