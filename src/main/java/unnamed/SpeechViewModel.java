/*
 * Keeps the speech screen's state in LiveData fields: status text, the chosen locale, its display
 * name, speech availability and speaking. It also drives an Android SpeechRecognizer. The locale
 * comes from the tag saved by LanguageUtil, which is read at construction and whenever
 * refreshLanguageState is called. startListening turns that locale into the recognizer's language
 * extra. The recognizer must be assigned before startListening is called, or the call throws.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.Locale;

public final class SpeechViewModel extends AndroidViewModel {

    /**
     * These fields use raw types. languageState holds a Locale, while languageName and statusText
     * hold strings.
     */
    public final MutableLiveData statusText = new MutableLiveData();
    public final MutableLiveData languageName = new MutableLiveData();
    public final MutableLiveData languageState = new MutableLiveData();
    public final MutableLiveData speechAvailable = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData speaking = new MutableLiveData(Boolean.FALSE);
    /**
     * When this is null, startListening throws UninitializedPropertyAccessException and
     * stopListening does nothing.
     */
    public SpeechRecognizer speechRecognizer;
    public boolean listening;
    public boolean initialized;
    public String recognizedText = "";
    public TextToSpeech textToSpeech;
    /**
     * Handler bound to the main looper, so work posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;


    public SpeechViewModel(Application application) {
        super(application);
        this.context = application;
        refreshLanguageState();
        // The listener is created only after refreshLanguageState has set the initial LiveData
        // values.
        recognitionListener = new TaskDispatcher(this, 13);
    }

    public void refreshLanguageState() {
        // forLanguageTag parses the tag, so "en-US" gives language "en" and country "US"; new
        // Locale would take the whole tag as the language.
        Locale locale = Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag());
        this.languageState.setValue(locale);

        // The display name uses the default locale. Under an English default, for example, "en-US"
        // shows as "English (United States)".
        Locale displayLocale = Locale.forLanguageTag(LanguageUtil.getSavedLanguageTag());
        this.languageName.setValue(displayLocale.getDisplayName());

        Context context = this.context;
        // getClass() on a null context throws NullPointerException, which makes this line act as a
        // null check.
        context.getClass();
        // Each refresh resets the status to the listening string and clears any recognized text.
        this.statusText.setValue(context.getString(R.string.listening));
        recognizedText = "";
    }

    /**
     * Saves "en-US", updates both language fields and hands the callback a list holding only
     * Locale.US.
     */
    public final void useEnglishLocale(Function1 callback) {
        LanguageUtil.saveLanguageTag("en-US");
        Locale locale = Locale.US;
        languageState.setValue(locale);
        languageName.setValue(locale.getDisplayName());

        callback.invoke(CollectionsKt.listOf(locale));
    }

    public final void startListening() {
        Context context = this.context;
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();

        // Without RECORD_AUDIO granted, this returns silently and nothing starts.
        boolean granted = ContextCompat.checkSelfPermission(applicationContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;

        if (!granted) {
            return;
        }

        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        // The silence length is 300000 ms, which is five minutes.
        intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 300000);

        Locale locale = (Locale) languageState.getValue();
        if (locale == null) {
            // With no locale set, Locale.ENGLISH is used. It has no country, so the language extra
            // becomes just "en".
            locale = Locale.ENGLISH;
        }

        String language;
        CharSequence country = locale.getCountry();
        // Locale.US gives "en-US", while a locale without a country gives only its language code.
        if (country.length() > 0) {
            language = locale.getLanguage() + "-" + locale.getCountry();
        } else {
            language = locale.getLanguage();
        }
        intent.putExtra("android.speech.extra.LANGUAGE", language);

        SpeechRecognizer recognizer = this.speechRecognizer;
        if (recognizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_speechRecognizer");
            throw null;
        }
        recognizer.startListening(intent);
    }

    public final void stopListening() {
        // Stopping and then destroying happen in this order. An IllegalArgumentException from
        // either call is swallowed, and the field keeps the destroyed instance.
        if (this.speechRecognizer != null) {
            try {
                SpeechRecognizer recognizer = this.speechRecognizer;
                if (recognizer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_speechRecognizer");
                    throw null;
                }

                recognizer.stopListening();
                recognizer = this.speechRecognizer;
                if (recognizer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_speechRecognizer");
                    throw null;
                }

                recognizer.destroy();
            } catch (IllegalArgumentException ignored) {
            }
        }

    }

    /**
     * Assigned once, in the constructor.
     */
    public final TaskDispatcher recognitionListener;

}
