// Stand-in for firebase-appcheck's FirebaseAppCheck: remembers the installed provider factory and
// answers every token request at once with a local placeholder token (no attestation, no network).
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private final FirebaseApp app;
    private AppCheckProvider provider;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck(FirebaseApp.getInstance());
        }
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.provider = factory.create(app);
    }

    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        // Ignores forceRefresh and the installed provider, whereas the library gets its tokens
        // from that provider.
        return Tasks.forResult(new LocalToken());
    }

    public Task<AppCheckToken> getLimitedUseAppCheckToken() {
        return Tasks.forResult(new LocalToken());
    }

    private static final class LocalToken extends AppCheckToken {
        private final long expireTimeMillis = System.currentTimeMillis() + 3600_000L;

        @Override
        public String getToken() {
            return "stand-in-app-check-token";
        }

        @Override
        public long getExpireTimeMillis() {
            return expireTimeMillis;
        }
    }
}
