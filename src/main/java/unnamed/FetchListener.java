package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Completion of the API-key read from the database (DispatchTask kind 7). Kind 1 is the only kind:
 * the snapshot's api_key child is kept in the config and preferences, then HideLoadingEvent is posted.
 */
public final class FetchListener implements OnCompleteListener<DataSnapshot> {
    public final AppRemoteConfig config;
    public final int kind;

    public FetchListener(AppRemoteConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<DataSnapshot> task) {
        try {
            DataSnapshot snapshot = task.getResult();
            String apiKey = snapshot.child("api_key").getValue(String.class);
            // A null or empty value leaves the config and preferences untouched and posts no event.
            if (apiKey == null || apiKey.length() == 0) {
                return;
            }
            config.databaseApiKey = apiKey;
            if (PreferencesHolder.fallbackInstance == null) {
                PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
            }
            PreferencesHolder prefs = PreferencesHolder.fallbackInstance;
            // The key goes in before the timestamp, so the next interval check counts from this fetch.
            prefs.putPreference(apiKey, "database_api_key");
            prefs.putPreference(Boolean.TRUE, "fetched_api_key");
            prefs.putPreference(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()), "time_fetched_api_key");
            EventBus.getDefault().post(new HideLoadingEvent());
        } catch (Exception e) {
            // A failed read is only printed; the previous key stays in use.
            e.printStackTrace();
        }
    }
}
