package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Two shapes share this class.
 * - Built from a Context (through provider/Companion.getInstance) it is the Google Mobile Ads
 *   consent manager: it wraps UMP's ConsentInformation and gathers consent before ads load.
 * - Built as (AppRemoteConfig, 8) it is the database listener registered by
 *   AppRemoteConfig.registerListener: the api_key child of each snapshot is kept in the config and
 *   preferences, then HideLoadingEvent is posted.
 */
public final class AdsInitializer implements ValueEventListener {
    public static final Provider provider = new Provider();
    public static final Provider Companion = provider;
    public static volatile AdsInitializer instance;

    public final ConsentInformation consentInformation;
    // The same object under the name SettingsFragment reads.
    public final ConsentInformation consentManager;
    public final Object target;
    public final int kind;

    /** Called once consent gathering ends, with the form error or null. */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError formError);
    }

    public static final class Provider {
        /**
         * Double-checked singleton on a volatile field; the first context builds it and later
         * contexts are ignored.
         */
        public AdsInitializer getInstance(Context context) {
            AdsInitializer manager = instance;
            if (manager == null) {
                synchronized (this) {
                    manager = instance;
                    if (manager == null) {
                        manager = new AdsInitializer(context.getApplicationContext());
                        instance = manager;
                    }
                }
            }
            return manager;
        }
    }

    public AdsInitializer(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentManager = this.consentInformation;
        this.target = null;
        this.kind = -1;
    }

    public AdsInitializer(Object target, int kind) {
        this.consentInformation = null;
        this.consentManager = null;
        this.target = target;
        this.kind = kind;
    }

    /**
     * Asks UMP for the current consent state, then shows the consent form if one is required. The
     * listener runs once at the end, also when the update fails.
     */
    public final void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        this.consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    public final boolean isPrivacyOptionsRequired() {
        return this.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        AppRemoteConfig config = (AppRemoteConfig) this.target;
        try {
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
            prefs.putPreference(apiKey, "database_api_key");
            prefs.putPreference(Boolean.TRUE, "fetched_api_key");
            // Locale.US keeps the timestamp digits and format fixed whatever the device locale.
            prefs.putPreference(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date()), "time_fetched_api_key");
            // The event is posted only after all three preferences are written.
            EventBus.getDefault().post(new HideLoadingEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        Log.w("AppRemoteConfig", "api key read cancelled: " + error);
    }
}
