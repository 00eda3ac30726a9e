// Stand-in for firebase-config's RemoteConfigComponent (named only as q44; FirebaseApp.get(q44.class)):
// a() = the default FirebaseRemoteConfig (mn1) of the app.
package unnamed;

import com.google.firebase.FirebaseApp;

public final class q44 {
    private final FirebaseApp app;
    private mn1 defaultConfig;

    public q44(FirebaseApp app) {
        this.app = app;
    }

    public synchronized mn1 a() {
        if (defaultConfig == null) {
            defaultConfig = new mn1(app.getApplicationContext());
        }
        return defaultConfig;
    }
}
