/*
 * Application subclass that, at process start, sets up Firebase with App Check and analytics,
 * opens Realm with a versioned schema and migration, clears a temporary cache, starts watching
 * network state and registers the billing manager with the process lifecycle. The constructor
 * publishes the object in a static field before onCreate runs. getBillingManager lazily builds one
 * BillingManager under a class lock, so onCreate and other callers share that object.
 */
package solmenia.app.chatgpt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Objects;

import unnamed.AnalyticsProvider;
import unnamed.AssetHolder;
import unnamed.BillingManager;
import unnamed.CacheUtils;
import unnamed.ChatGptMigration;
import unnamed.LambdaHandler;
import unnamed.ListenerAdapter;
import unnamed.NetworkMonitor;

public final class ChatGPTApplication extends AnalyticsProvider {
    /**
     * Set in the constructor, so it is non-null once Android has created the application object,
     * before onCreate runs.
     */
    public static ChatGPTApplication instance;

    public boolean initialized;

    public ChatGPTApplication() {
        super();

        instance = this;
    }

    // Lazily creates the shared manager, guarded by its class.
    @Override
    public final BillingManager getBillingManager() {
        Object lock = BillingManager.class;
        BillingManager current = BillingManager.instance;
        if (current == null) {
            BillingManager created;
            synchronized (lock) {
                // Read again inside the lock, so a thread that waited while another built the
                // manager returns that one instead of creating a second.
                created = BillingManager.instance;
                if (created == null) {
                    created = new BillingManager(this, null);
                    BillingManager.instance = created;
                }
            }
            return created;
        }
        return current;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Must run before the App Check and analytics instances are fetched below.
        FirebaseApp.initializeApp(this);

        // Installs the Play Integrity provider factory for App Check tokens.
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Realm.init(this);
        // Realm.init must come before this. Raising the schema version is what makes Realm run
        // ChatGptMigration on a file written with a lower version.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("chatgpt.realm").schemaVersion(7L)
                .migration(new ChatGptMigration()).build());

        CacheUtils.clear("temp");

        LiveData networkState = new NetworkMonitor(Objects.requireNonNull(getApplicationContext()));
        LambdaHandler handler = new LambdaHandler(this, 4);
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // the process.
        networkState.observeForever(new ListenerAdapter(handler, 0));

        // Uses getBillingManager so the lifecycle observer is the same manager that every other
        // caller gets.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(getBillingManager());

        AssetHolder.assets = getApplicationContext().getAssets();
    }
}
