/*
 * Runs once with the engine's start status. It gathers the distinct voice locales, keeps those
 * whose language starts a supported key, and chooses one. It then saves the choice, publishes it
 * through the view model's LiveData and passes the shared list to the callback. A failed status, a
 * null engine, no match or any exception all route the callback through useEnglishLocale instead.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.model.Language;

/**
 * TextToSpeech start of the dictation sheet (kind 1, SpeechViewModel, API 29+): the engine's voice
 * locales whose language the app supports are appended to [locales] (the saved language first),
 * the speech language is picked (saved tag, else the app language, else US English) and the list
 * goes to the callback. A failed start falls back to US English only.
 */
public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
    public final SpeechViewModel viewModel;
    public final Function1 callback;
    /**
     * Owned by the caller: matches are appended to whatever it already holds, and this same list
     * is what the callback receives.
     */
    public final ArrayList locales;
    public final int kind;

    public TextToSpeechInitListener(SpeechViewModel viewModel, Function1 callback, ArrayList locales, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.locales = locales;
        this.kind = kind;
    }

    @Override
    public final void onInit(int status) {
        SpeechViewModel viewModel = this.viewModel;
        // The engine is read from the view model; null here is handled like a failed start.
        TextToSpeech textToSpeech = viewModel.textToSpeech;
        if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
            viewModel.useEnglishLocale(callback);
            return;
        }
        try {
            Set<Voice> voices = textToSpeech.getVoices();
            // LinkedHashSet drops voices that share a locale while keeping the engine's order.
            LinkedHashSet<Locale> voiceLocales = new LinkedHashSet<>();
            if (voices != null) {
                for (Voice voice : voices) {
                    if (voice.getLocale() != null) {
                        voiceLocales.add(voice.getLocale());
                    }
                }
            }
            String savedTag = LanguageUtil.getSavedLanguageTag();
            ArrayList<Locale> matched = new ArrayList<>();
            for (Locale locale : voiceLocales) {
                String code = locale.getLanguage();
                for (Object item : LanguageUtil.supportedLanguages) {
                    // Prefix test: a voice language "en" matches any key starting with "en", and
                    // break adds each locale at most once.
                    if (((Language) item).getKey().startsWith(code)) {
                        // The saved language goes in front.
                        if (locale.toLanguageTag().equals(savedTag)) {
                            matched.add(0, locale);
                        } else {
                            matched.add(locale);
                        }
                        break;
                    }
                }
            }
            if (matched.isEmpty()) {
                viewModel.useEnglishLocale(callback);
                return;
            }
            locales.addAll(matched);
            // Selection order: the exact saved tag, then the first locale whose language equals
            // the app language code, then Locale.US even when US English is not in the list.
            Locale selected = null;
            for (Locale locale : matched) {
                if (locale.toLanguageTag().equals(savedTag)) {
                    selected = locale;
                    break;
                }
            }
            if (selected == null) {
                for (Locale locale : matched) {
                    if (locale.getLanguage().equals(LanguageUtil.getLanguageCode())) {
                        selected = locale;
                        break;
                    }
                }
            }
            if (selected == null) {
                selected = Locale.US;
            }
            // Persisting the chosen tag makes it the savedTag of the next start, so it is placed
            // first and selected again.
            LanguageUtil.saveLanguageTag(selected.toLanguageTag());
            viewModel.languageState.postValue(selected);
            viewModel.languageName.postValue(selected.getDisplayName());
            // The callback gets the whole list, including entries present before this call.
            callback.invoke((List) locales);
        } catch (Exception e) {
            viewModel.useEnglishLocale(callback);
        }
    }
}
