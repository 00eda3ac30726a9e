/*
 * Handles the text-to-speech engine's init callback for one of two view models, chosen by classId:
 * 0 for ChooseVoiceViewModel, any other value for SpeechViewModel. On success it reads the
 * engine's voices and keeps the distinct voice locales whose language appears in both the app's
 * full language list and its supported list. It sorts those locales and appends them to the shared
 * locales list. It then picks one tag, saves it through LanguageUtil, publishes the locale and its
 * display name to the view model's live data, and hands the list to the callback. With no voices
 * it settles on US English; a failed status or an exception goes to the view model's fallback.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import solmenia.app.chatgpt.model.Language;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class VoiceLocaleInitListener implements TextToSpeech.OnInitListener {
    /**
     * Chooses the branch in onInit: 0 selects ChooseVoiceViewModel, and any other value selects
     * SpeechViewModel.
     */
    public final int classId;
    /**
     * Cast to the view model type that classId selects. The casts run outside the try, so a
     * mismatched type throws a ClassCastException out of onInit.
     */
    public final AndroidViewModel target;
    public final Function1 callback;
    /**
     * This list is supplied by the caller and filled in place. onInit appends to it without
     * clearing it, so entries already present are kept, take part in tag selection and are passed
     * to the callback.
     */
    public final ArrayList locales;

    public VoiceLocaleInitListener(AndroidViewModel target, Function1 callback, ArrayList locales, int classId) {
        this.classId = classId;
        this.target = target;
        this.callback = callback;
        this.locales = locales;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        // Starts empty, so a null engine and a null voice set both lead into the no-voices path.
        List voices = CollectionsKt.emptyList();
        // Default tag, kept when no listed locale matches either the saved tag or the app language
        // code.
        String voiceTag = "en-US";
        ArrayList locales = this.locales;
        Function1 clickCallback = this.callback;
        AndroidViewModel applicationViewModel = this.target;
        switch (this.classId) {
            case 0:
                ChooseVoiceViewModel chooseVoiceViewModel = (ChooseVoiceViewModel) applicationViewModel;
                ChooseVoiceActivityCallback chooseVoiceActivityCallback = (ChooseVoiceActivityCallback) clickCallback;
                // Status 0 is TextToSpeech.SUCCESS. Any other status, or any exception inside the
                // try, ends in onInitFailed (US English only).
                if (status == TextToSpeech.SUCCESS) {
                    try {
                        // The engine and live data are read inside the try, so a failure there
                        // also ends in the fallback.
                        TextToSpeech textToSpeech = chooseVoiceViewModel.textToSpeech;
                        MutableLiveData localeState = chooseVoiceViewModel.selectedLocale;
                        MutableLiveData nameState = chooseVoiceViewModel.selectedLanguageName;
                        if (textToSpeech != null) {
                            Set<Voice> voiceSet = textToSpeech.getVoices();
                            if (voiceSet != null) {
                                voices = CollectionsKt.toList(voiceSet);
                            }
                        }
                        // No voices: the method saves "en-US", publishes Locale.US and its display
                        // name, and gives the callback a one-item list. The shared locales list is
                        // left untouched.
                        if (voices.isEmpty()) {
                            LanguageUtil.saveLanguageTag("en-US");
                            Locale locale = Locale.US;
                            localeState.setValue(locale);
                            nameState.setValue(locale.getDisplayName());
                            chooseVoiceActivityCallback.invoke(CollectionsKt.listOf(locale));
                            return;
                        }
                        // Collects each voice's locale and skips voices that have none.
                        ArrayList voiceLocales = new ArrayList();
                        Iterator it = voices.iterator();
                        while (it.hasNext()) {
                            Locale locale = ((Voice) it.next()).getLocale();
                            if (locale != null) {
                                voiceLocales.add(locale);
                            }
                        }
                        // The LinkedHashSet drops duplicate locales but keeps first-seen order.
                        // For example, voices in en-US, en-GB and en-US give two entries.
                        List distinctLocales = CollectionsKt.toList(new LinkedHashSet(voiceLocales));
                        ArrayList matchingLocales = new ArrayList();
                        // A locale is kept only when at least one of the three lookups finds an
                        // entry and some supported language key starts with its bare language
                        // code.
                        for (Object obj : distinctLocales) {
                            Locale locale = (Locale) obj;
                            // language is the bare code, such as "en"; languageTag is the full BCP
                            // 47 tag, such as "en-US".
                            String language = locale.getLanguage();
                            String languageTag = locale.toLanguageTag();
                            // Three lookups against allLanguages: an exact match on the full tag,
                            // an exact match on the bare language, then a prefix match (startsWith) on
                            // the bare language. A slot stays null when no key matches.
                            Language[] candidates = new Language[3];

                            ArrayList allLanguages = LanguageUtil.allLanguages;
                            int size = allLanguages.size();
                            Object byTag = null;
                            for (int j = 0; j < size; j++) {
                                Object candidate = allLanguages.get(j);
                                // Intrinsics.areEqual compares with null handling, so a null key
                                // never equals a non-null tag.
                                if (Intrinsics.areEqual(((Language) candidate).getKey(), languageTag)) {
                                    byTag = candidate;
                                    break;
                                }
                            }
                            candidates[0] = (Language) byTag;

                            ArrayList allLanguages2 = LanguageUtil.allLanguages;
                            int size2 = allLanguages2.size();
                            Object byLanguage = null;
                            for (int j = 0; j < size2; j++) {
                                Object candidate = allLanguages2.get(j);
                                if (Intrinsics.areEqual(((Language) candidate).getKey(), language)) {
                                    byLanguage = candidate;
                                    break;
                                }
                            }
                            candidates[1] = (Language) byLanguage;

                            ArrayList allLanguages3 = LanguageUtil.allLanguages;
                            int size3 = allLanguages3.size();
                            Object byMatch = null;
                            for (int j = 0; j < size3; j++) {
                                Object candidate = allLanguages3.get(j);
                                // The match is case-sensitive and returns the first entry in list
                                // order. For example, language "en" matches the keys "en", "en-US"
                                // and "en-GB", whichever comes first.
                                if (StringsKt.startsWith(((Language) candidate).getKey(), language, false)) {
                                    byMatch = candidate;
                                    break;
                                }
                            }
                            candidates[2] = (Language) byMatch;

                            List found = CollectionsKt.listOf(candidates);
                            if (found.isEmpty()) {
                                continue;
                            }
                            // Moves on to the supported-language check only if at least one of the
                            // three slots holds an entry.
                            boolean anyFound = false;
                            Iterator it2 = found.iterator();
                            while (it2.hasNext()) {
                                if ((Language) it2.next() != null) {
                                    anyFound = true;
                                    break;
                                }
                            }
                            if (!anyFound) {
                                continue;
                            }
                            // When the supported list is empty, no locale is kept.
                            ArrayList supported = LanguageUtil.supportedLanguages;
                            if (supported != null && supported.isEmpty()) {
                                continue;
                            }
                            int supportedSize = supported.size();
                            // The original Locale (obj) is added once, at the first supported key
                            // that starts with its language code. For example, de-AT is kept when
                            // a supported key is "de".
                            for (int j = 0; j < supportedSize; j++) {
                                Object supportedLanguage = supported.get(j);
                                if (StringsKt.startsWith(((Language) supportedLanguage).getKey(), language, false)) {
                                    matchingLocales.add(obj);
                                    break;
                                }
                            }
                        }
                        // The filtered locales are sorted with the comparator ReverseOrder(8)
                        // builds and appended after whatever the list already holds.
                        locales.addAll(CollectionsKt.sortedWith(matchingLocales, new ReverseOrder(8)));
                        int count = locales.size();
                        Object selected = null;
                        // Looks for a listed locale whose full tag equals the saved tag, but only
                        // while the saved tag begins with the app language code. A saved "fr-CA"
                        // with app code "fr" selects fr-CA if it is listed; with app code "en",
                        // nothing is selected.
                        for (int j = 0; j < count; j++) {
                            Object candidate = locales.get(j);
                            Locale locale = (Locale) candidate;
                            if (StringsKt.startsWith(LanguageUtil.getSavedLanguageTag(), LanguageUtil.getLanguageCode(), false) && Intrinsics.areEqual(locale.toLanguageTag(), LanguageUtil.getSavedLanguageTag())) {
                                selected = candidate;
                                break;
                            }
                        }
                        Locale selectedLocale = (Locale) selected;
                        String selectedTag;
                        // Otherwise the first listed locale whose tag matches the app language is
                        // used. If there is none, voiceTag keeps its initial "en-US".
                        if (selectedLocale != null && (selectedTag = selectedLocale.toLanguageTag()) != null) {
                            voiceTag = selectedTag;
                        } else {
                            int count2 = locales.size();
                            Object fallback = null;
                            // The first match in list order wins. For example, with app code "pt",
                            // pt-BR is chosen when it appears before pt-PT.
                            for (int j = 0; j < count2; j++) {
                                Object candidate = locales.get(j);
                                if (StringsKt.startsWith(((Locale) candidate).toLanguageTag(), LanguageUtil.getLanguageCode(), false)) {
                                    fallback = candidate;
                                    break;
                                }
                            }
                            Locale fallbackLocale = (Locale) fallback;
                            String fallbackTag = fallbackLocale != null ? fallbackLocale.toLanguageTag() : null;
                            if (fallbackTag != null) {
                                voiceTag = fallbackTag;
                            }
                        }
                        // new Locale(tag) treats the whole tag as a language code. For "en-US" it
                        // gives the language "en-us" with no country. That is why the locale and the
                        // display name are built with forLanguageTag instead.
                        LanguageUtil.saveLanguageTag(voiceTag);
                        localeState.setValue(Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag()));
                        nameState.setValue(Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag()).getDisplayName());
                        // When a saved-tag match was found, its own display name replaces the one
                        // just set from the parsed tag. The published locale stays the parsed one.
                        if (selectedLocale != null) {
                            String displayName = selectedLocale.getDisplayName();
                            nameState.setValue(displayName);
                        }
                        // The callback receives the shared list itself, including any entries it
                        // held before this call.
                        chooseVoiceActivityCallback.invoke(locales);
                        return;
                    } catch (Exception e) {
                        // handled by onInitFailed below
                    }
                }
                // Reached on a non-success status or after a caught exception. If the exception
                // came after the addAll, the shared list already holds the appended locales.
                chooseVoiceViewModel.onInitFailed(chooseVoiceActivityCallback);
                return;
            // Same steps as case 0, for SpeechViewModel and its locale list callback. Only the
            // comparator argument passed to ReverseOrder differs.
            default:
                SpeechViewModel speechViewModel = (SpeechViewModel) applicationViewModel;
                Function1 speechVoicesCallback = clickCallback;
                if (status == TextToSpeech.SUCCESS) {
                    try {
                        // Here the engine and live data come from SpeechViewModel: languageState
                        // receives the Locale and languageName receives its display name.
                        TextToSpeech textToSpeech = speechViewModel.textToSpeech;
                        MutableLiveData localeState = speechViewModel.languageState;
                        MutableLiveData nameState = speechViewModel.languageName;
                        if (textToSpeech != null) {
                            Set<Voice> voiceSet = textToSpeech.getVoices();
                            if (voiceSet != null) {
                                voices = CollectionsKt.toList(voiceSet);
                            }
                        }
                        // The same US English path as case 0. The callback gets a one-item list
                        // and the shared locales list stays untouched.
                        if (voices.isEmpty()) {
                            LanguageUtil.saveLanguageTag("en-US");
                            Locale locale = Locale.US;
                            localeState.setValue(locale);
                            nameState.setValue(locale.getDisplayName());
                            speechVoicesCallback.invoke(CollectionsKt.listOf(locale));
                            return;
                        }
                        ArrayList voiceLocales = new ArrayList();
                        Iterator it = voices.iterator();
                        while (it.hasNext()) {
                            Locale locale = ((Voice) it.next()).getLocale();
                            if (locale != null) {
                                voiceLocales.add(locale);
                            }
                        }
                        List distinctLocales = CollectionsKt.toList(new LinkedHashSet(voiceLocales));
                        ArrayList matchingLocales = new ArrayList();
                        // Same filter as case 0: a locale survives only if a lookup finds an entry
                        // and a supported key starts with its language code.
                        for (Object obj : distinctLocales) {
                            Locale locale = (Locale) obj;
                            String language = locale.getLanguage();
                            String languageTag = locale.toLanguageTag();
                            Language[] candidates = new Language[3];

                            ArrayList allLanguages = LanguageUtil.allLanguages;
                            int size = allLanguages.size();
                            Object byTag = null;
                            for (int j = 0; j < size; j++) {
                                Object candidate = allLanguages.get(j);
                                if (Intrinsics.areEqual(((Language) candidate).getKey(), languageTag)) {
                                    byTag = candidate;
                                    break;
                                }
                            }
                            candidates[0] = (Language) byTag;

                            ArrayList allLanguages2 = LanguageUtil.allLanguages;
                            int size2 = allLanguages2.size();
                            Object byLanguage = null;
                            for (int j = 0; j < size2; j++) {
                                Object candidate = allLanguages2.get(j);
                                if (Intrinsics.areEqual(((Language) candidate).getKey(), language)) {
                                    byLanguage = candidate;
                                    break;
                                }
                            }
                            candidates[1] = (Language) byLanguage;

                            ArrayList allLanguages3 = LanguageUtil.allLanguages;
                            int size3 = allLanguages3.size();
                            Object byMatch = null;
                            for (int j = 0; j < size3; j++) {
                                Object candidate = allLanguages3.get(j);
                                if (StringsKt.startsWith(((Language) candidate).getKey(), language, false)) {
                                    byMatch = candidate;
                                    break;
                                }
                            }
                            candidates[2] = (Language) byMatch;

                            List found = CollectionsKt.listOf(candidates);
                            if (found.isEmpty()) {
                                continue;
                            }
                            boolean anyFound = false;
                            Iterator it2 = found.iterator();
                            while (it2.hasNext()) {
                                if ((Language) it2.next() != null) {
                                    anyFound = true;
                                    break;
                                }
                            }
                            if (!anyFound) {
                                continue;
                            }
                            ArrayList supported = LanguageUtil.supportedLanguages;
                            if (supported != null && supported.isEmpty()) {
                                continue;
                            }
                            int supportedSize = supported.size();
                            for (int j = 0; j < supportedSize; j++) {
                                Object supportedLanguage = supported.get(j);
                                if (StringsKt.startsWith(((Language) supportedLanguage).getKey(), language, false)) {
                                    matchingLocales.add(obj);
                                    break;
                                }
                            }
                        }
                        locales.addAll(CollectionsKt.sortedWith(matchingLocales, new ReverseOrder(20)));
                        int count = locales.size();
                        Object selected = null;
                        for (int j = 0; j < count; j++) {
                            Object candidate = locales.get(j);
                            Locale locale = (Locale) candidate;
                            // The saved-tag match again requires the saved tag to start with the
                            // app language code. For example, a saved "de-DE" with app code "de"
                            // and de-DE listed selects it.
                            if (StringsKt.startsWith(LanguageUtil.getSavedLanguageTag(), LanguageUtil.getLanguageCode(), false) && Intrinsics.areEqual(locale.toLanguageTag(), LanguageUtil.getSavedLanguageTag())) {
                                selected = candidate;
                                break;
                            }
                        }
                        Locale selectedLocale = (Locale) selected;
                        String selectedTag;
                        if (selectedLocale != null && (selectedTag = selectedLocale.toLanguageTag()) != null) {
                            voiceTag = selectedTag;
                        } else {
                            int count2 = locales.size();
                            Object fallback = null;
                            for (int j = 0; j < count2; j++) {
                                Object candidate = locales.get(j);
                                // Falls back to the first locale, in list order, whose tag starts
                                // with the app language code.
                                if (StringsKt.startsWith(((Locale) candidate).toLanguageTag(), LanguageUtil.getLanguageCode(), false)) {
                                    fallback = candidate;
                                    break;
                                }
                            }
                            Locale fallbackLocale = (Locale) fallback;
                            String fallbackTag = fallbackLocale != null ? fallbackLocale.toLanguageTag() : null;
                            if (fallbackTag != null) {
                                voiceTag = fallbackTag;
                            }
                        }
                        // The same tag-to-Locale conversion as in case 0. Both the locale and the
                        // name come from forLanguageTag.
                        LanguageUtil.saveLanguageTag(voiceTag);
                        localeState.setValue(Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag()));
                        nameState.setValue(Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag()).getDisplayName());
                        // As in case 0, a selected locale's own display name overrides the one
                        // built from the parsed tag.
                        if (selectedLocale != null) {
                            String displayName = selectedLocale.getDisplayName();
                            nameState.setValue(displayName);
                        }
                        // Delivers the shared list, with the newly appended locales, to the
                        // SpeechViewModel callback.
                        speechVoicesCallback.invoke(locales);
                        return;
                    } catch (Exception e) {
                        // handled by useEnglishLocale below
                    }
                }
                // Also reached when the status is not SUCCESS. Entries appended before a late
                // exception stay in the list.
                speechViewModel.useEnglishLocale(speechVoicesCallback);
                return;
        }
    }
}
