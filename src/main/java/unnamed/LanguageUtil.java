package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.model.LanguageData;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * The answer (output) language and the voice language. The output language is stored by its
 * localized name under "output_language_key", the voice language as a tag (e.g. "en-US") under
 * "output_language_voice_code_key", both in "share_prefs".
 */
public final class LanguageUtil {
    public static final String OUTPUT_LANGUAGE_KEY = "output_language_key";
    public static final String VOICE_LANGUAGE_KEY = "output_language_voice_code_key";

    // Every answer language, from assets/languages.json.
    public static final ArrayList<Language> allLanguages = loadLanguages("languages.json");
    // The languages speech supports, from assets/languages_tts.json.
    public static final ArrayList<Language> supportedLanguages = loadLanguages("languages_tts.json");

    private LanguageUtil() {
    }

    /**
     * Reads a language list asset. Without the asset the list is built from the device's
     * locales (one entry per language, named in that language), so it is never empty.
     */
    private static ArrayList<Language> loadLanguages(String asset) {
        try {
            InputStream stream = getContext().getAssets().open(asset);
            try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                LanguageData data = new Gson().fromJson(reader, LanguageData.class);
                if (data != null && data.getLanguages() != null && !data.getLanguages().isEmpty()) {
                    return new ArrayList<>(data.getLanguages());
                }
            }
        } catch (Exception e) {
            // Falls through to the locale list.
        }
        ArrayList<Language> list = new ArrayList<>();
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            String code = locale.getLanguage();
            if (code.isEmpty() || !seen.add(code)) {
                continue;
            }
            Locale language = new Locale(code);
            String name = language.getDisplayLanguage(language);
            if (name.isEmpty()) {
                continue;
            }
            name = name.substring(0, 1).toUpperCase(language) + name.substring(1);
            boolean rtl = code.equals("ar") || code.equals("fa") || code.equals("he") || code.equals("iw") || code.equals("ur");
            String tts = locale.getCountry().isEmpty() ? code : locale.toLanguageTag();
            list.add(new Language(name, code, rtl ? "rtl" : "ltr", tts));
        }
        return list;
    }

    private static Context getContext() {
        return ChatGPTApplication.instance;
    }

    private static SharedPreferences prefs() {
        return getContext().getSharedPreferences("share_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The output language's localized name. With nothing stored, the device language's entry is
     * used, then "English".
     */
    public static String getCurrentLanguageName() {
        String name = prefs().getString(OUTPUT_LANGUAGE_KEY, "");
        if (name == null || name.isEmpty()) {
            String code = Locale.getDefault().getLanguage();
            for (Language language : allLanguages) {
                if (language.getKey().equals(code)) {
                    return language.getLocalizedName();
                }
            }
            return "English";
        }
        return name;
    }

    /** The output language's key (e.g. "en"); an unknown name gives "en". */
    public static String getLanguageCode() {
        String name = getCurrentLanguageName();
        for (Language language : allLanguages) {
            if (language.getLocalizedName().equals(name)) {
                return language.getKey();
            }
        }
        return "en";
    }

    /** The output language's speech tag (e.g. "en-US"); an unknown name gives "en-US". */
    public static String getTtsCode() {
        String name = getCurrentLanguageName();
        for (Language language : allLanguages) {
            if (language.getLocalizedName().equals(name)) {
                return language.getTts();
            }
        }
        return "en-US";
    }

    /** Stores the output language by its key; an unknown key leaves it unchanged. */
    public static void saveLanguageKey(String key) {
        for (Language language : allLanguages) {
            if (language.getKey().equals(key)) {
                prefs().edit().putString(OUTPUT_LANGUAGE_KEY, language.getLocalizedName()).apply();
                return;
            }
        }
    }

    /** The voice language tag; "en-US" when none is stored. */
    public static String getSavedLanguageTag() {
        String tag = prefs().getString(VOICE_LANGUAGE_KEY, "");
        return tag == null || tag.isEmpty() ? "en-US" : tag;
    }

    public static void saveLanguageTag(String tag) {
        prefs().edit().putString(VOICE_LANGUAGE_KEY, tag).apply();
    }

    /** Makes the tag the voice language (the locale speech is read and heard in). */
    public static void applyLocale(String tag) {
        saveLanguageTag(tag);
    }
}
