// Stand-in for the measurement SDK client that firebase-analytics' FirebaseAnalytics delegates to
// (an obfuscated internal; the app calls its event method directly). Records nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzdf {
    public zzdf() {
    }

    // params, origin (null for app events), event name, and the SDK's "from app" flag.
    public void logEvent(Bundle params, String origin, String name, boolean flag) {
        // Analytics stand-in: nothing is recorded or sent.
    }
}
