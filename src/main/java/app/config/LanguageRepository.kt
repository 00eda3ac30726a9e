/*
 * Resolves the output language and voice settings from two bundled JSON language lists and stored
 * preferences. Both lists load once, when the companion is initialised, and fall back to an empty
 * list on any read or parse error. The preference stores a language's localized name rather than
 * its key. The getters look an entry up by that name to derive its key and TTS code, and the
 * setters turn a key into a name before storing it.
 */
package app.config

import app.analytics.AnalyticsProvider
import billing.AppPreferences
import com.google.gson.Gson
import solmenia.app.chatgpt.model.Language
import solmenia.app.chatgpt.model.LanguageData
import java.util.Locale

class LanguageRepository {
    companion object {
        val languages = try {
            val inputStream = AnalyticsProvider.getAppContext().assets.open("languages.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            Gson().fromJson(json, LanguageData::class.java).languages
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList<Language>()
        }

        val ttsLanguages = try {
            val inputStream = AnalyticsProvider.getAppContext().assets.open("languages_tts.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            Gson().fromJson(json, LanguageData::class.java).languages
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList<Language>()
        }

        fun getLanguageName(): String {
            // Creates the shared preferences object on first use; every accessor here repeats this
            // check before reading or writing.
            if (AppPreferences.instance == null) {
                AppPreferences.instance = AppPreferences(3)
            }
            var name =
                AppPreferences.instance!!.get("output_language_key", String::class.java, "") as String?

            return if ((name ?: "").isEmpty()) {
                // An empty or missing stored name falls back to the device locale's language. For
                // example, a device language with no matching key in the list yields "English".
                val language_code = Locale.getDefault().language
                val language = languages.firstOrNull { it.key == language_code }?.localizedName
                language ?: "English"
            } else {
                name ?: ""
            }
        }

        fun getLanguageKey(): String {
            // Calls getLanguageName again and matches it by localized name. A name that matches no
            // entry, which is always the case when the list failed to load, gives "en".
            return languages.firstOrNull { it.localizedName == getLanguageName() }?.key ?: "en"
        }

        fun getTtsCode(): String {
            // Uses the entry from the main language list, not ttsLanguages, and defaults to
            // "en-US" when no entry matches.
            return languages.firstOrNull { it.localizedName == getLanguageName() }?.tts ?: "en-US"
        }

        fun getVoiceCode(): String {
            if (AppPreferences.instance == null) {
                AppPreferences.instance = AppPreferences(3)
            }
            var voice_code =
                AppPreferences.instance!!.get("output_language_voice_code_key", String::class.java, "") as String?

            return if ((voice_code ?: "").isEmpty()) {
                "en-US"
            } else {
                voice_code ?: ""
            }
        }

        fun setLanguageByCode(languageCode: String) {
            // An unknown code matches nothing, so the stored language is left unchanged.
            val language = languages.firstOrNull { it.key == languageCode }
            if (language != null) {
                val name = language.localizedName
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(3)
                }
                // The value comes first and the preference key second.
                AppPreferences.instance!!.put(name, "output_language_key")
            }
        }

        fun setLanguageByTag(languageTag: String) {
            // Matches on the same key field as setLanguageByCode, so a tag is stored only when it
            // equals an entry's key exactly.
            val language = languages.firstOrNull { it.key == languageTag }
            if (language != null) {
                val name = language.localizedName
                if (AppPreferences.instance == null) {
                    AppPreferences.instance = AppPreferences(3)
                }
                AppPreferences.instance!!.put(name, "output_language_key")
            }
        }

        fun setVoiceCode(value: String) {
            if (AppPreferences.instance == null) {
                AppPreferences.instance = AppPreferences(3)
            }
            // Stores the value as given, with no check against either language list.
            AppPreferences.instance!!.put(value, "output_language_voice_code_key")
        }
    }
}
