// Stand-in for firebase-config's metadata/settings store (named only as hj0): a = its
// SharedPreferences ("minimum_fetch_interval_in_seconds", "fetch_timeout_in_seconds", last fetch).
package unnamed;

import android.content.SharedPreferences;

public final class hj0 {
    public final SharedPreferences a;

    public hj0(SharedPreferences preferences) {
        this.a = preferences;
    }
}
