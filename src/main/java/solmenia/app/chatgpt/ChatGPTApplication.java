package solmenia.app.chatgpt;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Objects;

import unnamed.AppInitializer;
import unnamed.AssetHolder;
import unnamed.BillingManager;
import unnamed.BillingManagerCompanion;
import unnamed.CacheUtils;
import unnamed.ChatGptMigration;
import unnamed.ForegroundLifecycleOwner;
import unnamed.InstanceProvider;
import unnamed.LambdaHandler;
import unnamed.ListenerAdapter;
import unnamed.NetworkMonitor;
import unnamed.NetworkState;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigComponent;
import unnamed.RemoteConfigFactory;

/**
 * Process-wide application object; the constructor stores itself in the static instance, so it is
 * reachable before onCreate runs.
 */
public final class ChatGPTApplication extends Application implements InstanceProvider {
    public static ChatGPTApplication instance;

    public boolean initialized;

    public FirebaseAnalytics firebaseAnalytics;

    public ChatGPTApplication() {
        super();

        instance = this;
    }

    // Lazily creates the shared manager, guarded by its companion object.
    public final BillingManager getSingleton() {
        BillingManagerCompanion lock = BillingManager.Companion;
        BillingManager current = BillingManager.instance;
        // The first read takes no lock; the second read inside the lock stops two threads that
        // both saw null from each creating a manager.
        if (current == null) {
            BillingManager created;
            synchronized (lock) {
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

        AppInitializer.initialize(this);

        // Installs the provider factory and carries over the app's enabled flag.
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        boolean enabled = remoteConfig.app.isEnabled();
        remoteConfig.factory = (RemoteConfigFactory) remoteConfig.app.get(RemoteConfigComponent.class);
        // The flag is read once at startup; later changes to the app's enabled flag are not
        // carried over by this line.
        remoteConfig.refreshManager.autoRefreshEnabled = enabled;

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Realm.init must come before the default configuration is set.
        Realm.init(this);
        // Any change to a Realm model class needs schemaVersion raised above 7 and a matching step
        // in ChatGptMigration. Renaming the file leaves existing data behind.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("chatgpt.realm").schemaVersion(7L)
                .migration(new ChatGptMigration()).build());

        CacheUtils.clear("temp");

        NetworkState networkState = new NetworkMonitor(Objects.requireNonNull(getApplicationContext()));
        LambdaHandler handler = new LambdaHandler(this, 4);
        networkState.observe(new ListenerAdapter(handler, 0));

        // Uses getSingleton so the lifecycle observer is the same manager that every other caller
        // gets.
        ForegroundLifecycleOwner.instance.registry.addObserver(getSingleton());

        // Set last in onCreate; code that reads AssetHolder.assets before this point sees it
        // unset.
        AssetHolder.assets = getApplicationContext().getAssets();
    }
}
