// Stand-in for play-services-basement's ConnectionResult: only the type, as the 4th argument of
// Status(int, String, PendingIntent, ConnectionResult) (callers pass null).
package com.google.android.gms.common;

public final class ConnectionResult {
    private ConnectionResult() {
    }
}
