/*
 * Completion handler that reacts in one of two ways, chosen by kind. For kind 0 it refreshes the
 * manager from remote config and compares the remote version and the time of the last stored key
 * fetch. It may then start the manager's database listener, and it always posts
 * RemoteConfigFetchedEvent. For any other kind it reads a string child from the task's snapshot;
 * if that string is non-empty, it stores it on the manager and in AppPreferences with a timestamp
 * and posts ApiKeyFetchedEvent. The kind-0 branch reads that timestamp back, so both branches must
 * use the same date pattern.
 */
package app.config

import app.util.AndroidUtils
import billing.AppPreferences
import events.ApiKeyFetchedEvent
import events.RemoteConfigFetchedEvent
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ApiKeyCallback(val manager: AppConfigManager, val kind: Int) : V3.d_2 {

    override fun onComplete(task: V3.i_2) {
        when (kind) {
            0 -> {
                // Remote config fetch finished
                val beforeVersion = manager.remoteVersion

                manager.refreshFromRemoteConfig()
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(3)
                }
                // A null or empty saved time, or one that fails to parse with the pattern the
                // other branch writes, becomes Date(0). Elapsed time then counts from the epoch
                // and normally far exceeds hoursBetweenFetch, forcing a refetch.
                val time : String? = AppPreferences.instance!!.getValue("time_fetched_api_key", String::class.java, "") as String?
                var currentDate : Date
                if(time == null) {
                    currentDate = Date(0)
                } else{
                    if (time.length > 0) {
                        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
                        try {
                            currentDate = dateFormat.parse(time) ?: Date(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            currentDate = Date(0)
                        }
                    } else {
                        currentDate = Date(0)
                    }
                }
                // Elapsed hours are rounded up by whole minutes. For example, 90 minutes gives 1
                // hour plus 1 for the 30 leftover minutes, so 2. 12h00m59s gives 720 minutes, no
                // leftover, so 12. 12h01m gives 13.
                val diffInMillis = (Date().time - currentDate.time)
                val modulo = (((diffInMillis / 1000) / 60) % 60)
                val numberDiff =  (((diffInMillis / 1000) / 60) / 60) + if(modulo > 0) 1 else 0
                if ((beforeVersion < (manager.remoteVersion)) || numberDiff > (manager.hoursBetweenFetch)) {
                    // Refetch when the remote version grew or the fetch interval has passed, unless a fetch is running
                    if (!manager.fetchInProgress) {
                        manager.startDatabaseListener()
                    }
                }

                val event = RemoteConfigFetchedEvent()
                z9.e_2.b().e(event)
            }

            else -> {
                // Database snapshot holding the api key
                try {

                    val setting = "YXBpX2tleQ=="
                    val safeString = AndroidUtils.decodeBase64(setting)

                    val snapshot = task.h() as r5.a_2
                    val childQuery = snapshot.b
                    val snapshotNode = snapshot.a
                    childQuery.a(safeString)
                    val apiKey = A5.b_2.b(String::class.java, E5.p_2.d(snapshotNode.a.x(w5.g_2(safeString))).a.getValue()) as String?
                    if(apiKey != null && apiKey.length != 0) {
                        manager.databaseApiKey = apiKey
                        if (AppPreferences.instance == null) {
                            AppPreferences.instance = AppPreferences(3)
                        }
                        AppPreferences.instance!!.putValue(manager.databaseApiKey, "database_api_key")
                        if (AppPreferences.instance == null) {
                            AppPreferences.instance = AppPreferences(3)
                        }
                        AppPreferences.instance!!.putValue(true, "fetched_api_key")
                        if (AppPreferences.instance == null) {
                            AppPreferences.instance = AppPreferences(3)
                        }
                        // Written with the same MM/dd/yyyy HH:mm:ss pattern and Locale.US that the
                        // kind-0 branch parses, so the next interval check can read it.
                        val currentTimestamp = Date()
                        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
                        val existingDate = dateFormat.format(currentTimestamp)

                        AppPreferences.instance!!.putValue(existingDate, "time_fetched_api_key")

                        val event = ApiKeyFetchedEvent()
                        z9.e_2.b().e(event)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
