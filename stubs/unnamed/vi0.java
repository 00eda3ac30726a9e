// Stand-in for firebase-config's settings-writing Callable (named only as vi0; kind 2 =
// setConfigSettings(remoteConfig, settings)): stores the fetch timeout (60 s) and the minimum
// fetch interval in the config's settings store. The library's other kinds are not used by the app.
package unnamed;

import java.util.concurrent.Callable;

public final class vi0 implements Callable<Void> {
    private final int kind;
    private final Object first;
    private final Object second;

    public vi0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Void call() {
        if (kind != 2) {
            throw new IllegalArgumentException("vi0 kind " + kind + " is not part of the stand-in");
        }
        mn1 remoteConfig = (mn1) first;
        fi0 settings = (fi0) second;
        hj0 store = remoteConfig.g.g;
        synchronized (store) {
            store.a.edit()
                    .putLong("fetch_timeout_in_seconds", 60L)
                    .putLong("minimum_fetch_interval_in_seconds", settings.a)
                    .commit();
        }
        return null;
    }
}
