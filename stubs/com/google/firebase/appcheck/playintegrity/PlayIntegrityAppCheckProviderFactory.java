// Stand-in for firebase-appcheck-playintegrity's PlayIntegrityAppCheckProviderFactory: its
// provider answers with a failed task (no Play Integrity here). FirebaseAppCheck's stand-in hands
// out local tokens without asking it.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create(FirebaseApp firebaseApp) {
        return () -> Tasks.forException(new IllegalStateException("Play Integrity is not available"));
    }
}
