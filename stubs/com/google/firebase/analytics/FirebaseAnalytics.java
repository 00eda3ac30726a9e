// Stand-in for firebase-analytics' FirebaseAnalytics: one instance per process; events are
// accepted and recorded nowhere. The app's code also logs through the instance's measurement
// delegate (field `delegate`, see zzdf).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdf;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final zzdf delegate;

    private FirebaseAnalytics(zzdf delegate) {
        this.delegate = delegate;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new zzdf());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        delegate.logEvent(params, null, name, false);
    }
}
