/*
 * Holds the app's tunable settings. The constructor connects to the root of a Firebase Realtime
 * Database, gives every field a built-in default, and sets up the remoteConfig object with
 * defaults parsed from a bundled XML resource. refreshValues() later copies server values over
 * those defaults, and registerListener() registers an AdsInitializer built on this object against
 * one child path of the database. Both methods rely on state the constructor sets: refreshValues()
 * reads remoteConfig, and registerListener() uses the database reference. isLegacyRelease() and
 * getSubscriptionId() read releaseVersion, which stays empty until a refresh supplies it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import solmenia.ai.chatbot.chatgpt.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.android.gms.tasks.Tasks;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AppRemoteConfig {
    /**
     * pool, Companion, holder and provider are four names for one companion object, so code may
     * reach it through any of them.
     */
    public static final AppRemoteConfigCompanion pool = new AppRemoteConfigCompanion();
    public static final AppRemoteConfigCompanion Companion = pool;
    public static final AppRemoteConfigCompanion holder = pool;
    public static final AppRemoteConfigCompanion provider = pool;
    /**
     * Root reference, fixed at construction; registerListener() builds its child reference from
     * it.
     */
    public final DatabaseReference database;
    /**
     * Stays 0 until refreshValues() runs, and it is the one field that method updates even when
     * the app-open ad ID comes back empty.
     */
    public long databaseVersion;
    public mn1 remoteConfig;
    public String databaseApiKey;
    /**
     * Set to true by registerListener(); nothing in this class resets it.
     */
    public boolean fetchStarted;
    public String whatsNewVersion;
    public long hoursBetweenFetch;
    public long numberTriggerAds;
    public long timeBetweenFullAds;
    public long numberFreeUses;
    public long numberImageFreeUses;
    public boolean useCloudFunctions;
    public boolean preferGemini;
    public long upgradeDesignType;
    public long introDesignType;
    public long showCloseButtonSeconds;
    public String trialSubscriptionId;
    public String nonTrialSubscriptionId;
    public boolean useAppCheck;
    public boolean useReplayProtection;
    public String releaseVersion;
    public String appOpenAdId;
    public String interstitialAdId;
    public String rewardedAdId;
    public boolean subscribeDisabled;
    public long numberGptProPerDay;
    public long numberClaudeProPerDay;
    public long numberDallEPerDay;
    public long numberGptImageFirstPerDay;
    /**
     * Static slot for a shared instance; nothing in this class assigns it.
     */
    public static AppRemoteConfig instance;

    public AppRemoteConfig() {
        FirebaseDatabase databaseInstance;
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // The URL from the app options is preferred, and only when it is absent is one derived
        // from the project ID.
        String databaseUrl = firebaseApp.getOptions().getDatabaseUrl();
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            String projectId = firebaseApp.getOptions().getProjectId();
            if (projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            firebaseApp.checkNotDeleted();
            // The derived URL is the project ID plus the default-database suffix. A missing
            // project ID therefore leaves no URL to use, and the code throws above.
            databaseUrl = "https://" + projectId + "-default-rtdb.firebaseio.com";
        }
        // The instance is resolved while holding the lock on FirebaseDatabase.class, which
        // serialises this step with other code that locks the same class.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            zm1 databaseComponent = firebaseApp.get(zm1.class);
            tj7.i(databaseComponent, "Firebase Database component is not present.");
            qo3 parse = ac5.d(databaseUrl);
            // Only a URL whose parse leaves an empty remainder passes. Any other URL throws, and
            // the message echoes the URL and that remainder as a path.
            if (!parse.b.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parse.b.toString());
            }
            databaseInstance = databaseComponent.a(parse.a);
        }
        this.database = databaseInstance.getReference();
        // Built-in defaults. They stay in force until refreshValues() overwrites them, and they
        // stay for good if that method finds the app-open ad ID empty.
        this.numberTriggerAds = 10L;
        this.timeBetweenFullAds = 30L;
        this.numberFreeUses = 5L;
        this.numberImageFreeUses = 3L;
        this.numberGptProPerDay = 10L;
        this.numberClaudeProPerDay = 5L;
        this.numberDallEPerDay = 10L;
        this.numberGptImageFirstPerDay = 3L;
        this.useCloudFunctions = true;
        this.useAppCheck = true;
        this.appOpenAdId = "YOUR_APP_OPEN_AD_UNIT_ID";
        this.interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        this.rewardedAdId = "YOUR_REWARDED_AD_UNIT_ID";
        // Creates the shared PreferencesHolder on first use, then reads the stored key from it.
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        PreferencesHolder preferences = PreferencesHolder.instance;
        String apiKey = (String) preferences.getPreference("database_api_key", String.class, "123456789");
        // A null preference result falls back to the same default the lookup was given.
        this.databaseApiKey = apiKey != null ? apiKey : "123456789";
        this.whatsNewVersion = "";
        this.hoursBetweenFetch = 12L;
        this.trialSubscriptionId = "sub.weekly.trial";
        this.nonTrialSubscriptionId = "sub.yearly";
        this.upgradeDesignType = 2L;
        this.introDesignType = 1L;
        this.releaseVersion = "";
        // Sets up the remoteConfig object: first its settings, then defaults read from XML.
        if (this.remoteConfig == null) {
            this.remoteConfig = FirebaseApp.getInstance().get(q44.class).a();
            // The value 600 is set on a first settings object and copied into a second, and only
            // the second is submitted. Tasks.call runs that work on the remoteConfig object's
            // executor, so the constructor does not wait for it.
            fi0 fetchSettings = new fi0(0);
            fetchSettings.a = 600L;
            fi0 fetchSettings2 = new fi0(0);
            fetchSettings2.a = fetchSettings.a;
            mn1 remoteConfig = this.remoteConfig;
            if (remoteConfig != null) {
                Executor executor = remoteConfig.c;
                Tasks.call(executor, new vi0(2, remoteConfig, fetchSettings2));
            }
            mn1 remoteConfig2 = this.remoteConfig;
            if (remoteConfig2 != null) {
                // Defaults are read through the context held by the remoteConfig object, not
                // through a context passed in here.
                Context context = remoteConfig2.a;
                HashMap hashMap = new HashMap();
                // Reads the key/value entries of the bundled remote config defaults.
                try {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        // Walks the pull-parser events until END_DOCUMENT (1). START_TAG (2)
                        // records the tag name, TEXT (4) stores the text as a key or a value, and
                        // END_TAG (3) closes out an entry.
                        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                        int eventType = xml.getEventType();
                        String tagName = null;
                        String value = null;
                        String key = null;
                        while (eventType != 1) {
                            if (eventType == 2) {
                                tagName = xml.getName();
                            } else if (eventType != 3) {
                                // Text seen while no tag is open, such as text after a closing
                                // tag, is ignored because tagName is null then.
                                if (eventType == 4 && tagName != null) {
                                    char tag = 65535;
                                    // The switch matches on the hash of the tag name and then
                                    // confirms with equals, so a different name that shares a hash
                                    // still ends up at the unexpected-tag warning.
                                    switch (tagName.hashCode()) {
                                        case 106079:
                                            if (tagName.equals("key")) {
                                                tag = 0;
                                                break;
                                            }
                                            break;
                                        case 111972721:
                                            if (tagName.equals("value")) {
                                                tag = 1;
                                                break;
                                            }
                                            break;
                                    }
                                    // tag 0 means key, 1 means value, and the starting 65535 means
                                    // neither name matched.
                                    if (tag != 0) {
                                        if (tag != 1) {
                                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                        } else {
                                            value = xml.getText();
                                        }
                                    } else {
                                        key = xml.getText();
                                    }
                                }
                            } else {
                                // Closing an entry stores the pair only when both parts were seen,
                                // and a later entry with the same key overwrites the earlier one.
                                // Key and value are then cleared so they cannot carry into the
                                // next entry.
                                if (xml.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        hashMap.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Every end tag clears the current tag name, so text after a
                                // closing key tag is not read as more key text.
                                tagName = null;
                            }
                            eventType = xml.next();
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // A parse error stops the walk, but the entries collected so far are still
                    // used as defaults below.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                yi0 defaults;
                try {
                    xi0 defaultsBuilder = yi0.c();
                    // The collected map becomes the JSON object for the defaults and is passed on
                    // even when empty, for example when the resources were missing.
                    defaultsBuilder.a = new JSONObject(hashMap);
                    defaults = defaultsBuilder.a();
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    Tasks.forResult(null);
                    // On failure the constructor ends here. The database reference, every field
                    // default and the settings call are already in place, but no defaults reach
                    // the remoteConfig object.
                    return;
                }
                // Hands the defaults on and chains a follow-up task; the constructor returns
                // without waiting for either.
                this.remoteConfig.f.e(defaults).onSuccessTask(an1.INSTANCE, new rm1(9));
            }
        }
    }

    public final String getSubscriptionId() {
        // When isLegacyRelease() is true the remotely set ID is used, otherwise the fixed weekly
        // trial ID. Before any refresh both paths give the same string, because
        // trialSubscriptionId starts as that value.
        return isLegacyRelease() ? this.trialSubscriptionId : "sub.weekly.trial";
    }

    /**
     * Reads each value from the remoteConfig object by its key and copies it into the field of the
     * same meaning. It needs the object the constructor set up.
     */
    public final void refreshValues() {
        mn1 remoteConfigClient = this.remoteConfig;
        this.databaseVersion = remoteConfigClient.b("chatgpt_version_database_realtime_android");
        String appOpenId = remoteConfigClient.c("chatgpt_app_open_ads_id_android");
        // An empty app-open ad ID skips everything below, so every field except databaseVersion
        // keeps its current value. Example: with an empty ID and no earlier refresh,
        // numberFreeUses stays 5.
        if (appOpenId.length() > 0) {
            this.appOpenAdId = appOpenId;
            this.interstitialAdId = remoteConfigClient.c("chatgpt_interstitial_ads_id_android");
            this.rewardedAdId = remoteConfigClient.c("chatgpt_rewarded_ads_id_android");
            this.subscribeDisabled = remoteConfigClient.a("chatgpt_disable_subscribe_android");
            this.numberTriggerAds = remoteConfigClient.b("chatgpt_number_trigger_ads_android");
            this.timeBetweenFullAds = remoteConfigClient.b("chatgpt_time_between_full_ads_android");
            remoteConfigClient.b("chatgpt_time_between_trigger_iap_android");
            remoteConfigClient.a("chatgpt_enable_show_iap_when_ads_fail_android");
            this.numberFreeUses = remoteConfigClient.b("chatgpt_number_use_free_android");
            this.numberImageFreeUses = remoteConfigClient.b("chatgpt_number_use_image_free_android");
            this.numberGptProPerDay = remoteConfigClient.b("chatgpt_number_use_gpt_pro_per_day_android");
            this.numberClaudeProPerDay = remoteConfigClient.b("chatgpt_number_use_claude_pro_per_day_android");
            this.numberDallEPerDay = remoteConfigClient.b("chatgpt_number_use_dall_e_third_per_day_android");
            this.numberGptImageFirstPerDay = remoteConfigClient.b("chatgpt_number_use_gpt_image_first_per_day_android");
            this.useCloudFunctions = remoteConfigClient.a("chatgpt_use_cloud_functions_android");
            this.useReplayProtection = remoteConfigClient.a("chatgpt_use_replay_protection_app_check_android");
            this.useAppCheck = remoteConfigClient.a("chatgpt_use_app_check_android");
            this.preferGemini = remoteConfigClient.a("chatgpt_prefer_to_use_gemini_android");
            this.whatsNewVersion = remoteConfigClient.c("chatgpt_version_has_whats_new_android");
            this.upgradeDesignType = remoteConfigClient.b("chatgpt_upgrade_design_type_use_android");
            this.introDesignType = remoteConfigClient.b("chatgpt_intro_design_type_use_android");
            this.showCloseButtonSeconds = remoteConfigClient.b("chatgpt_seconds_show_close_button_iap_android");
            // getSubscriptionId() returns this ID only when the releaseVersion read below makes
            // isLegacyRelease() true.
            this.trialSubscriptionId = remoteConfigClient.c("chatgpt_trial_subscription_id_android");
            this.nonTrialSubscriptionId = remoteConfigClient.c("chatgpt_non_trial_subscription_id_android");
            this.hoursBetweenFetch = remoteConfigClient.b("chatgpt_hours_between_fetch_database_realtime_android");
            this.releaseVersion = remoteConfigClient.c("chatgpt_version_release_android");
        }
    }

    public final void registerListener() {
        // The flag is set before anything is scheduled, so callers see the fetch as started even
        // before the scheduled work runs.
        this.fetchStarted = true;
        // The child path is decoded at run time by ChatInputHelper.decode.
        String path = ChatInputHelper.decode("Q2hhdEdQVF9BbmRyb2lk");
        DatabaseReference databaseInstance = this.database;
        DatabaseReference databaseInstance2 = databaseInstance.child(path);
        // The AdsInitializer receives this object, so it can reach these fields.
        AdsInitializer adsInitializer = new AdsInitializer(this, 8);
        pc5 queueEntry = new pc5(databaseInstance2.getRepo(), adsInitializer, databaseInstance2.getSpec());
        ip5 taskQueue = ip5.b;
        // Registration happens under the lock of the shared queue's map. The entry is filed under
        // its own key and, unless queueEntry.f.b() holds, also under a second key built from
        // queueEntry.f.a, so a lookup by either key finds it.
        synchronized (taskQueue.a) {
            List list = (List) taskQueue.a.get(queueEntry);
            if (list == null) {
                list = new ArrayList();
                taskQueue.a.put(queueEntry, list);
            }
            list.add(queueEntry);
            if (!queueEntry.f.b()) {
                vf1 queueKey = queueEntry.a(ow3.a(queueEntry.f.a));
                List list2 = (List) taskQueue.a.get(queueKey);
                if (list2 == null) {
                    list2 = new ArrayList();
                    taskQueue.a.put(queueKey, list2);
                }
                list2.add(queueEntry);
            }
            // Still inside the lock, the entry is flagged and given a reference to the queue,
            // after ac5.c is called on two of its conditions.
            queueEntry.c = true;
            ac5.c(!queueEntry.a.get());
            ac5.c(queueEntry.b == null);
            queueEntry.b = taskQueue;
        }
        // Only after the entry is registered is the work scheduled on the repo, wrapping the child
        // reference and the entry.
        databaseInstance2.getRepo().scheduleNow(new uf1(13, databaseInstance2, queueEntry));
    }

    // Compares the built-in version with the released one, both with their dots removed.
    public final boolean isLegacyRelease() {
        String currentVersion = StringsKt.replace("1.9.6", ".", "", false);
        String releasedVersion = StringsKt.replace(this.releaseVersion, ".", "", false);
        Integer currentNumber = StringsKt.toIntOrNull(currentVersion);
        int current = currentNumber != null ? currentNumber.intValue() : 0;
        Integer releasedNumber = StringsKt.toIntOrNull(releasedVersion);
        // Example: the built-in 1.9.6 gives 196, and a released 1.9.7 gives 197, so the result is
        // true. An empty or non-numeric releaseVersion counts as 0, so the result is false.
        return current <= (releasedNumber != null ? releasedNumber.intValue() : 0);
    }
}
