/*
 * Routes many callback interfaces through one class, where the constructor's kind picks the branch
 * each method takes. The same kind value drives every method that checks it, so an instance always
 * takes the same-numbered branches. The branches cover Firebase component factories, analytics
 * events for review info and rewarded ads, a SQLite query of transport contexts, transition
 * listener dispatch, Realm migration defaults, wrapping task results, and app or device
 * descriptors read from a Context. Kind is the only state held here. Shared state lives in
 * AppPreferences, ReviewPromptState and the analytics singleton.
 */
package app.config

import K3.ReviewPromptState

import M3.AnalyticsProvider

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Base64

import billing.AppPreferences
import com.google.android.gms.internal.ads.G4_2
import com.google.android.gms.internal.measurement.B2_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar

import solmenia.app.chatgpt.cache.model.ComposeRealm

import io.realm.I_2
import io.realm.J_2
import io.realm.l0_2

import java.util.ArrayList
import java.util.Date

// Shared callback implementation; the behaviour is selected by kind
class CallbackDispatcher(
    @JvmField val kind: Int
) : V3.d_2, V3.e_2, I_2, R2.n_2, D2.f_2, G4.l_2, b5.c_2, N2.h_2, X5.n_2, V3.a_2, X5.o_2,
    l0_2, S0.p_2, V3.h_2 {

    override fun g(realm: J_2) {
        realm.c()
        realm.i.f(ComposeRealm::class.java).e()
    }

    override fun get(): Any? {
        throw IllegalStateException()
    }

    /**
     * Kinds 6, 7 and 8 go to three different TransportRegistrar factories and 16 goes to
     * AbtRegistrar. Any other kind falls through to FirestoreRegistrar.a, so an unlisted kind
     * returns a Firestore result instead of failing.
     */
    override fun d(container: X2.n_2): Any? = when (kind) {
        6 -> TransportRegistrar.c(container)
        7 -> TransportRegistrar.b(container)
        8 -> TransportRegistrar.a(container)
        16 -> AbtRegistrar.a(container)
        else -> FirestoreRegistrar.a(container)
    }

    /**
     * The exception is never read. Kind 1 logs the review-info failure event, and every other kind
     * logs the image text-recognition failure event, each with an empty Bundle.
     */
    override fun k(e: Exception) {
        when (kind) {
            1 -> {
                val s = B2_2.h(40, 25, 0, "zz_reviewinfo_load_failed", "substring(...)")
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            }

            else -> {
                val s = B2_2.h(40, 30, 0, "zz_recognize_text_image_failed", "substring(...)")
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            }
        }
    }

    // Rewarded ad: consume one free use
    override fun e(reward: G4_2) {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(3)
        }
        // The stored count comes from the config's numberUseFree, not from the current stored
        // value: numberUseFree 3 writes 2. The !! throws if no config has been loaded.
        AppPreferences.instance?.setIntPreferenceValue(AppConfigManager.ConfigHelper.getConfig()!!.numberUseFree.toInt() - 1, "count_use_free")
        val s = B2_2.h(40, 27, 0, "zz_user_earned_rewarded_ads", "substring(...)")
        val bundle = Bundle()
        AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
    }

    override fun f(e: Exception) { }

    override fun apply(o: Any?): Any? = when (kind) {
        14 -> {
            // Returns each transport context that has at least one matching row in events.
            // DISTINCT keeps a context once, however many events point to it.
            val rawQuery = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
            o as SQLiteDatabase
            val cursor = o.rawQuery(rawQuery, arrayOf<String>())
            val arrayList = ArrayList<Any?>()
            try {
                while (cursor.moveToNext()) {
                    val builder = G2.j.a()
                    builder.D(cursor.getString(1))
                    builder.F(Q2.a_2.b(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // A null extras column becomes null extras. Malformed text makes Base64.decode
                    // throw, and the finally block still closes the cursor.
                    builder.c = if (string == null) null else Base64.decode(string, 0)
                    arrayList.add(builder.e())
                }
                arrayList
            } finally {
                cursor.close()
            }
        }

        15 -> {
            val cursor = o as Cursor
            // True only when the cursor holds at least one row. The cursor is not closed here.
            cursor.count > 0
        }

        else -> {
            val source = o as O5.i_2
            Q5.n_2(source)
        }
    }

    override fun j(o: Any?): V3.r_2 {
        return L3.l_2.e(V4.b_2.a(o as V4.a_2))
    }

    /**
     * Kinds 22 to 25 reach four different listener callbacks, and every other kind calls f. Only
     * 22, 23 and 24 pass the transition on.
     */
    override fun a(listener: S0.o_2, transition: S0.q_2, isReverse: Boolean) {
        if (kind == 22) {
            listener.a(transition)
        } else if (kind == 23) {
            listener.e(transition)
        } else if (kind == 24) {
            listener.d(transition)
        } else if (kind == 25) {
            listener.b()
        } else {
            listener.f()
        }
    }

    override fun b(o: Any?) { }

    // Default values for new fields during migration
    override fun c(realmObject: io.realm.p_2) {
        // Fills defaults for rows migrated without these fields. favoriteDate gets Date(0), the
        // Unix epoch, rather than null.
        realmObject.i("No Style", "style")
        realmObject.i(true, "isHistory")
        realmObject.i(false, "isFavorite")
        realmObject.i(Date(0), "favoriteDate")
    }

    /**
     * Kind 19 unwraps a successful V4.c_2 to its a field and sends failures to L3.l_2.d. Other
     * kinds wrap a successful V4.b_2 with V4.c_2.a.
     */
    override fun w(task: V3.i_2): Any? {
        return when (kind) {
            19 -> {
                if (task.j()) {
                    L3.l_2.e((task.h() as V4.c_2).a)
                } else {
                    L3.l_2.d(task.g())
                }
            }

            else -> {
                if (task.j()) {
                    L3.l_2.e(V4.c_2.a(task.h() as V4.b_2))
                } else {
                    // A failure is not passed on as an error here. The exception's message and the
                    // exception go into a J9.b_2, which is paired with a fixed string in a V4.c_2
                    // and returned through the same L3.l_2.e call as success.
                    val exception = task.g()
                    val error = J9.b_2(exception.message, exception)
                    L3.l_2.e(V4.c_2("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", error))
                }
            }
        }
    }

    override fun onComplete(request: V3.i_2) {
        // When j() is true, the result is stored in ReviewPromptState.reviewInfo and the loaded
        // event is logged. Otherwise only the failure event is logged, and reviewInfo keeps its
        // earlier value.
        if (request.j()) {
            val reviewInfo = request.h() as B4.b_2
            ReviewPromptState.reviewInfo = reviewInfo
            val s = B2_2.h(40, 20, 0, "zz_reviewinfo_loaded", "substring(...)")
            val bundle = Bundle()
            AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
        } else {
            val s = B2_2.h(40, 25, 0, "zz_reviewinfo_load_failed", "substring(...)")
            val bundle = Bundle()
            AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
        }
    }

    override fun h(context: Context): String = when (kind) {
        10 -> context.applicationInfo?.targetSdkVersion?.toString() ?: ""

        11 -> {
            val applicationInfo = context.applicationInfo
            // ApplicationInfo has minSdkVersion only from API 24, so older devices get an empty
            // string.
            if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                applicationInfo.minSdkVersion.toString()
            } else {
                ""
            }
        }

        // Device type
        12 -> {
            // Checks run in order and the first match wins, so a device reporting both TV and
            // watch is "tv". Automotive is checked only on API 23+ and embedded only on API 26+. A
            // phone or tablet gets an empty string.
            val sdkInt = Build.VERSION.SDK_INT
            if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                "tv"
            } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                "watch"
            } else if (sdkInt >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                "auto"
            } else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                "embedded"
            } else {
                ""
            }
        }

        // Installer package
        else -> context.packageManager.getInstallerPackageName(context.packageName)
            ?.let { FirebaseCommonRegistrar.a(it) } ?: ""
    }
}
