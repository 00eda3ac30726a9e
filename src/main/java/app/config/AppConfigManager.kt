/*
 * Holds the app's runtime settings (ad unit ids, free-use limits, subscription ids, feature
 * switches) and the connections that fill them. Construction resolves the realtime database, then
 * applies built-in values, a saved api key and remote-config defaults parsed from an XML resource.
 * After a remote-config fetch, ApiKeyCallback calls refreshFromRemoteConfig. When the remote
 * version rose or the fetch interval passed, it also calls startDatabaseListener, which registers
 * a DatabaseListener on a child node. Fields are plain mutable vars shared with those callbacks,
 * without locking.
 */
package app.config

import android.text.TextUtils
import android.util.Log
import app.util.AndroidUtils
import billing.AppPreferences
import com.google.android.gms.internal.ads.At
import com.google.android.gms.internal.ads.XH
import com.google.android.gms.internal.measurement.B2_2
import listeners.DatabaseListener
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import t3.C_2
import w5.A_2
import w5.y_2

class AppConfigManager {

    /**
     * This class never assigns instance itself; ConfigHelper is a single DialogHelper created when
     * the companion is first loaded.
     */
    companion object {
        val ConfigHelper : DialogHelper = DialogHelper()
        var instance: AppConfigManager? = null
    }

    var interstitialAdsId : String = ""
    var rewardedAdsId : String = ""
    var numberTriggerAds : Long = 0
    var timeBetweenFullAds : Long = 0
    var appOpenAdsId : String = ""
    var numberUseFree : Long = 0
    var numberUseImageFree : Long = 0
    var numberUseGptFourthPerDay : Long = 0
    var useCloudFunctions : Boolean = false
    var disableSubscribe : Boolean = false
    var useAppCheck : Boolean = false
    var useReplayProtectionAppCheck : Boolean = false
    var upgradeDesignType : Long = 0
    var iapCloseButtonSeconds : Long = 0
    var trialSubscriptionId : String = ""
    var nonTrialSubscriptionId : String = ""
    /**
     * Set true at the start of startDatabaseListener; ApiKeyCallback does not start another
     * listener while it is true.
     */
    var fetchInProgress : Boolean = false // Prevent multiple fetches database

    var remoteConfig: h6.b_2? = null

    /**
     * ApiKeyCallback reads this before and after refreshFromRemoteConfig; a larger value
     * afterwards leads to startDatabaseListener.
     */
    var remoteVersion : Long = 0 // Version of remote database
    var databaseApiKey : String = "" // Database api key
    /**
     * Whole hours compared against rounded-up hours since the last key fetch. With 12, a gap of
     * 12h00m59s counts as 12 and does not refetch, while 12h01m counts as 13 and does.
     */
    var hoursBetweenFetch : Long = 0

    val database: r5.d_2


    init {

        val firebaseApp: L4.i_2 = L4.i_2.d()
        firebaseApp.b()
        val str: String  = firebaseApp.c.c ?: run {
            firebaseApp.b()
            if (firebaseApp.c.g == null) {
                throw r5.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
            }
            val sb2 = StringBuilder()
            sb2.append("https://")
            firebaseApp.b()
            val str: String  = B2_2.n(sb2, firebaseApp.c.g, "-default-rtdb.firebaseio.com")
            str
        }
        // Under a lock on r5.f_2's class, an empty URL throws. A URL whose parsed path is
        // non-empty also throws, with the path in the message; for example, a URL ending in /a
        // fails. Only a root URL reaches databaseComponent.a.
        val firebaseDatabase: r5.f_2 = synchronized(r5.f_2::class.java) {
            if (TextUtils.isEmpty(str)) {
                throw r5.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.")
            }
            val databaseComponent: r5.g_2 = firebaseApp.c(r5.g_2::class.java) as r5.g_2
            C_2.j(databaseComponent, "Firebase Database component is not present.")
            val parsedUrl: z5.d_2 = z5.g_2.d(str)
            if (parsedUrl.b.isEmpty()) {
                val firebaseDatabase: r5.f_2 = databaseComponent.a(parsedUrl.a)
                firebaseDatabase
            } else {
                val sb4 = StringBuilder()
                sb4.append("Specified Database URL '")
                sb4.append(str)
                sb4.append("' is invalid. It should point to the root of a Firebase Database but it includes a path: ")
                sb4.append(parsedUrl.b.toString())
                throw r5.c_2(sb4.toString())
            }
        }
        this.database = firebaseDatabase.a()

        // Runs after database is assigned, so a URL failure above throws before any defaults or
        // remote-config setup.
        this.initDefaults()
    }


    /**
     * Assigns built-in values first, then the persisted api key, then, while remoteConfig is null,
     * the remote-config instance and its XML defaults. An early return in the defaults step keeps
     * everything assigned before it.
     */
    private fun initDefaults() {
        numberTriggerAds = 10L
        timeBetweenFullAds = 30L
        numberUseFree = 5L
        numberUseImageFree = 3L
        numberUseGptFourthPerDay = 10L
        useCloudFunctions = true
        useAppCheck = true

        appOpenAdsId = "ca-app-pub-0000000000000000/0000000001"
        interstitialAdsId = "ca-app-pub-0000000000000000/0000000002"
        rewardedAdsId = "ca-app-pub-0000000000000000/0000000003"
        trialSubscriptionId = "sub.yearly.trial1"
        nonTrialSubscriptionId = "sub.weekly1"
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(3)
        }
        // A missing preference falls back through getValue's default, and a null result through
        // the elvis operator, both to the same literal.
        val savedApiKey = AppPreferences.instance!!.getValue("database_api_key", String::class.java, "123456789") as String?
        databaseApiKey = savedApiKey ?: "123456789"
        hoursBetweenFetch = 12
        if(remoteConfig == null){
            // Get Remote Config instance.
            remoteConfig = (L4.i_2.d().c(h6.i_2::class.java) as h6.i_2).a()
            val builder = E5.k_2()

            builder.a = 600L

            val settings = E5.k_2()
            settings.a = builder.a
            remoteConfig?.let { config ->
                val task = A1.d_2(config, 5, settings)
                L3.l_2.c(config.c, task)
                // Load the default values from the XML resource
                val m = config.a
                val map: MutableMap<String, String> = HashMap()
                try {
                    val res = m.resources
                    if (res == null) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML."
                        )
                    } else {
                        // Uses XmlPullParser event codes: 1 END_DOCUMENT ends the loop, 2
                        // START_TAG records lastTag, 3 END_TAG closes an entry and clears lastTag,
                        // and 4 TEXT stores text under key or value. Clearing lastTag on every end
                        // tag keeps whitespace between tags from being captured. For example,
                        // <entry><key>a</key><value>1</value></entry> yields map["a"] = "1".
                        val parser: XmlPullParser = res.getXml(2132082697)
                        var lastTag: String? = null
                        var key: String? = null
                        var value: String? = null
                        var eventType = parser.eventType
                        while (eventType != 1) {
                            if (eventType != 2) {
                                if (eventType != 3) {
                                    // Text under any tag other than key or value only logs a
                                    // warning.
                                    if (eventType == 4 && lastTag != null) {
                                        val ret = when (lastTag) {
                                            "key" -> 0
                                            "value" -> 1
                                            else -> -1
                                        }
                                        when (ret) {
                                            1 -> {
                                                value = parser.text
                                            }
                                            0 -> {
                                                key = parser.text
                                            }
                                            else -> {
                                                Log.w(
                                                    "FirebaseRemoteConfig",
                                                    "Encountered an unexpected tag while parsing the defaults XML."
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // An entry is committed only when both key and value were
                                    // seen, and a later entry with the same key overwrites the
                                    // earlier one. Resetting key and value stops a half-filled
                                    // entry from leaking into the next.
                                    if (parser.name == "entry"
                                    ) {
                                        if (key != null && value != null) {
                                            map[key] = value
                                        } else {
                                            Log.w(
                                                "FirebaseRemoteConfig",
                                                "An entry in the defaults XML has an invalid key and/or value tag."
                                            )
                                        }
                                        key = null
                                        value = null
                                    }
                                    lastTag = null
                                }
                            } else {
                                lastTag = parser.name
                            }
                            eventType = parser.next()
                        }
                    }
                } catch (xmlPullParserException: XmlPullParserException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Encountered an error while parsing the defaults XML file.",
                        xmlPullParserException
                    )
                } catch (iOException: IOException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Encountered an error while parsing the defaults XML file.",
                        iOException
                    )
                }
                val defaultsContainer: i6.d_2
                try {


                    // If building the container throws, L3.l_2.e(null) is called and initDefaults
                    // returns, so config.f receives no defaults.
                    val obj = JSONObject(map as Map<*, *>?)
                    val containerBuilder: XH = i6.d_2.c()
                    containerBuilder.b = obj
                    defaultsContainer = containerBuilder.a()
                } catch (jSONException: JSONException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "The provided defaults map could not be processed.",
                        jSONException
                    )
                    L3.l_2.e(null)
                    return
                }
                config.f.e(defaultsContainer).k(c5.h_2.INSTANCE, W5.m_2(14))
            }
        }
    }

    /**
     * Requires remoteConfig to be set, since every read uses !!. remoteVersion is always updated.
     * Every other field changes only when the app-open ad id is non-empty, so an empty id keeps
     * all current values, including hoursBetweenFetch.
     */
    fun refreshFromRemoteConfig(){
        remoteVersion = remoteConfig!!.b("chatgpt_version_database_realtime_android")
        var adsId = remoteConfig!!.c("chatgpt_app_open_ads_id_android")
        if(adsId.length > 0) {
            appOpenAdsId = adsId
            interstitialAdsId = remoteConfig!!.c("chatgpt_interstitial_ads_id_android")
            rewardedAdsId = remoteConfig!!.c("chatgpt_rewarded_ads_id_android")
            disableSubscribe = remoteConfig!!.a("chatgpt_disable_subscribe_android")
            numberTriggerAds = remoteConfig!!.b("chatgpt_number_trigger_ads_android")
            timeBetweenFullAds = remoteConfig!!.b("chatgpt_time_between_full_ads_android")
            var timeBetweenTriggerIAP = remoteConfig!!.b("chatgpt_time_between_trigger_iap_android")
            var enableShowIAPWhenFail = remoteConfig!!.a("chatgpt_enable_show_iap_when_ads_fail_android")
            numberUseFree = remoteConfig!!.b("chatgpt_number_use_free_android")
            numberUseImageFree = remoteConfig!!.b("chatgpt_number_use_image_free_android")
            numberUseGptFourthPerDay = remoteConfig!!.b("chatgpt_number_use_gpt_fourth_per_day_android")
            useCloudFunctions =
                remoteConfig!!.a("chatgpt_use_cloud_functions_android")
            useReplayProtectionAppCheck =
                remoteConfig!!.a("chatgpt_use_replay_protection_app_check_android")
            useAppCheck =
                remoteConfig!!.a("chatgpt_use_app_check_android")
            upgradeDesignType = remoteConfig!!.b("chatgpt_upgrade_design_type_use_android")
            iapCloseButtonSeconds = remoteConfig!!.b("chatgpt_seconds_show_close_button_iap_android")
            trialSubscriptionId = remoteConfig!!.c("chatgpt_trial_subscription_id_android")
            nonTrialSubscriptionId = remoteConfig!!.c("chatgpt_non_trial_subscription_id_android")
            hoursBetweenFetch = remoteConfig!!.b("chatgpt_hours_between_fetch_database_realtime_android")
        }
    }

    /**
     * Each call builds a new DatabaseListener and registration, so repeated calls add more
     * registrations; ApiKeyCallback checks fetchInProgress before calling. The flag is set first
     * so that check sees it as soon as this starts.
     */
    fun startDatabaseListener(){
        fetchInProgress = true
        val setting = "Q2hhdEdQVF9BbmRyb2lk"
        val safeString = AndroidUtils.decodeBase64(setting)

        val childRef: r5.d_2 = database.a(safeString)
        val listener = DatabaseListener(this)
        val registration = y_2(childRef.a, listener, childRef.b())
        val registrationManager: A_2 = A_2.b
        // Register the value listener on the child node
        synchronized(registrationManager.a) {
            // The registration is listed under its own key and, when registration.f.b() is false,
            // also under a second key from registration.a. Each list is created on first use, and
            // all of this happens inside the lock on registrationManager.a.
            var list: MutableList<y_2?>? = registrationManager.a[registration] as MutableList<y_2?>?
            if (list == null) {
                list = ArrayList<y_2?>()
                registrationManager.a[registration] = list
            }
            list!!.add(registration)
            if (!registration.f.b()) {
                val defaultRegistration: w5.e_2 = registration.a(B5.h_2.a(registration.f.a))
                var list2: MutableList<y_2?>? = registrationManager.a[defaultRegistration] as MutableList<y_2?>?
                if (list2 == null) {
                    val arrayList = ArrayList<y_2?>()
                    list2 = arrayList
                    registrationManager.a[defaultRegistration] = arrayList
                }
                list2!!.add(registration)
            }
            registration.c = true
            z5.g_2.c(!registration.a.get())
            z5.g_2.c(registration.b == null)
            registration.b = registrationManager
        }
        // The registration is handed to childRef.a only after the bookkeeping above, so the map
        // already holds it when j runs.
        childRef.a.j(
            At(
                18,
                childRef,
                registration,
                false
            )
        )
    }


}
