package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Runs when the remote config fetch-and-activate finishes (kind 0): copies the activated values
 * into AppRemoteConfig, then starts a new API-key fetch from the database when the remote
 * database version grew or more than hoursBetweenFetch hours passed since the last one.
 */
public final class FetchCompleteHandler implements OnCompleteListener {
    public final AppRemoteConfig config;
    public final int kind;

    public FetchCompleteHandler(AppRemoteConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        long versionBefore = this.config.databaseVersion;
        this.config.refreshValues();
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        // Written by ApiKeyFetcher as "MM/dd/yyyy HH:mm:ss" (US); missing or unreadable counts as
        // the epoch, so a first run always passes the interval check.
        String time = (String) PreferencesHolder.fallbackInstance.getPreference("time_fetched_api_key", String.class, "");
        Date lastFetch = new Date(0L);
        if (time != null && time.length() > 0) {
            try {
                Date parsed = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse(time);
                if (parsed != null) {
                    lastFetch = parsed;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long minutes = (new Date().getTime() - lastFetch.getTime()) / 1000L / 60L;
        // Leftover minutes round the hour count up: 2h30m counts as 3, exactly 2h as 2.
        long hours = minutes / 60L + (minutes % 60L > 0 ? 1 : 0);
        if (versionBefore < this.config.databaseVersion || hours > this.config.hoursBetweenFetch) {
            if (!this.config.fetchStarted) {
                this.config.registerListener();
            }
        }
    }
}
