package unnamed;

/**
 * Hands out the one AppRemoteConfig, created on first use. Callers reach it as
 * AppRemoteConfig.Companion, .pool, .holder or .provider; get() and getInstance() are the same.
 */
public final class AppRemoteConfigCompanion {
    public final AppRemoteConfig getInstance() {
        AppRemoteConfig current = AppRemoteConfig.instance;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            if (AppRemoteConfig.instance == null) {
                AppRemoteConfig.instance = new AppRemoteConfig();
            }
            return AppRemoteConfig.instance;
        }
    }

    public final AppRemoteConfig get() {
        return getInstance();
    }
}
