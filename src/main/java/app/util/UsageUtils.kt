/*
 * Loads today's GPT-4 usage record from stored JSON, falling back to a fresh record dated now.
 */
package app.util

import app.config.Gpt4DailyUsage
import billing.AppPreferences
import com.google.gson.Gson
import java.util.Date

fun loadDailyUsage(): Gpt4DailyUsage {
    val gson = Gson()
    return try {
        // Creates the preferences instance on first use so the read below has a store.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(3)
        }

        // An empty stored string parses to null, and so does any parse failure caught below; both
        // yield a new Gpt4DailyUsage for the current date.
        gson.fromJson(AppPreferences.instance!!.get("gpt4_per_day_key", String::class.java, "") ?: "", Gpt4DailyUsage::class.java) ?: Gpt4DailyUsage(Date())
    } catch (e: Exception) {
        Gpt4DailyUsage(Date())
    }
}
